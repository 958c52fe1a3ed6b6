/*
 * Sets the locationImageLoader field of a HomeView from a provider. injectMembers reads the
 * provider once per call and hands the result to the static setter, which can also be called
 * directly with a loader already in hand.
 */
package com.anchorfree.vpnintouch.screens.home;

import com.anchorfree.architecture.loaders.LocationImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
  private final Provider<LocationImageLoader> locationImageLoaderProvider;

  public HomeView_MembersInjector(Provider<LocationImageLoader> locationImageLoaderProvider) {
    this.locationImageLoaderProvider = locationImageLoaderProvider;
  }

  public static MembersInjector<HomeView> create(
      Provider<LocationImageLoader> locationImageLoaderProvider) {
    return new HomeView_MembersInjector(locationImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeView instance) {
    injectLocationImageLoader(instance, locationImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.home.HomeView.locationImageLoader")
  public static void injectLocationImageLoader(HomeView instance,
      LocationImageLoader locationImageLoader) {
    // The assignment reaches the field directly, so HomeView.locationImageLoader must stay visible
    // to this package and keep the name recorded in the annotation above.
    instance.locationImageLoader = locationImageLoader;
  }
}
