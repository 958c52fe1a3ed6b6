/*
 * Fills three fields of an AdProxyActivity from Dagger providers: its configurations, its
 * AppSchedulers and its Ads dependency. injectMembers takes one value from each provider and hands
 * it to a static per-field setter that writes straight into the activity. Since the setters assign
 * fields directly, those fields must be visible from this package. The setters are public static,
 * so one field can also be set without building the whole injector.
 */
package com.anchorfree.architecture.ads.proxyactivity;

import com.anchorfree.architecture.daemons.Ads;
import com.anchorfree.architecture.rx.AppSchedulers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdProxyActivity_MembersInjector implements MembersInjector<AdProxyActivity> {
    /**
     * Each provider is queried once per injectMembers call; none of them is read in the
     * constructor.
     */
    private final Provider<AdProxyActivityConfigurations> adProxyActivityConfigurationsProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    private final Provider<Ads> adsProvider;

    public AdProxyActivity_MembersInjector(
            Provider<AdProxyActivityConfigurations> adProxyActivityConfigurationsProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<Ads> adsProvider) {
        this.adProxyActivityConfigurationsProvider = adProxyActivityConfigurationsProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.adsProvider = adsProvider;
    }

    public static MembersInjector<AdProxyActivity> create(
            Provider<AdProxyActivityConfigurations> adProxyActivityConfigurationsProvider,
            Provider<AppSchedulers> appSchedulersProvider, Provider<Ads> adsProvider) {
        return new AdProxyActivity_MembersInjector(adProxyActivityConfigurationsProvider, appSchedulersProvider, adsProvider);
    }

    /**
     * Must run before the activity reads any of the three fields, which stay null until then.
     * Fields are set in a fixed order, configurations first and Ads last, so a failing provider
     * leaves the later fields unset.
     */
    @Override
    public void injectMembers(AdProxyActivity instance) {
        injectAdProxyActivityConfigurations(instance, adProxyActivityConfigurationsProvider.get());
        injectAppSchedulers(instance, appSchedulersProvider.get());
        injectAds(instance, adsProvider.get());
    }

    /**
     * The annotation names the activity field this setter targets; the method does nothing but
     * assign, with no null check.
     */
    @InjectedFieldSignature("com.anchorfree.architecture.ads.proxyactivity.AdProxyActivity.adProxyActivityConfigurations")
    public static void injectAdProxyActivityConfigurations(AdProxyActivity instance,
            AdProxyActivityConfigurations adProxyActivityConfigurations) {
        instance.adProxyActivityConfigurations = adProxyActivityConfigurations;
    }

    @InjectedFieldSignature("com.anchorfree.architecture.ads.proxyactivity.AdProxyActivity.appSchedulers")
    public static void injectAppSchedulers(AdProxyActivity instance, AppSchedulers appSchedulers) {
        instance.appSchedulers = appSchedulers;
    }

    /**
     * Assigns whatever Ads value it receives, null included, since no check is made here.
     */
    @InjectedFieldSignature("com.anchorfree.architecture.ads.proxyactivity.AdProxyActivity.ads")
    public static void injectAds(AdProxyActivity instance, Ads ads) {
        instance.ads = ads;
    }
}
