/*
 * Hilt module with no bindings of its own; it pulls CityLevelViewModule into the singleton
 * component.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.citylevelselect.CityLevelViewModule;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = {
    CityLevelViewModule.class
})
@InstallIn(SingletonComponent.class)
public final class VpnInTouchUiModules {
}
