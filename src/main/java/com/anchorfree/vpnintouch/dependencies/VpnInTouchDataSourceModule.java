/*
 * Groups the trackers database, websites database, VPN auto-switcher and VPN settings preferences
 * modules into one Hilt module installed in the singleton component, so their bindings live for
 * the whole application.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.trackersdatabase.TrackersDbModule;
import com.anchorfree.vpnautoconnect.VpnAutoSwitcherModule;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule;
import com.anchorfree.websitedatabase.WebsitesDbModule;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = {
    TrackersDbModule.class,
    VpnAutoSwitcherModule.class,
    VpnSettingsPreferencesModule.class,
    WebsitesDbModule.class})
@InstallIn(SingletonComponent.class)
public interface VpnInTouchDataSourceModule {
}
