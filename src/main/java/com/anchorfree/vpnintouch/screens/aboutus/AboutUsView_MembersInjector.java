/*
 * Fills the injected Ucr field of an AboutUsView after the view is constructed. injectMembers
 * takes a fresh value from the provider and passes it to injectUcr, which writes the field
 * directly.
 */
package com.anchorfree.vpnintouch.screens.aboutus;

import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AboutUsView_MembersInjector implements MembersInjector<AboutUsView> {
  private final Provider<Ucr> ucrProvider;

  public AboutUsView_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<AboutUsView> create(Provider<Ucr> ucrProvider) {
    return new AboutUsView_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(AboutUsView instance) {
    injectUcr(instance, ucrProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.aboutus.AboutUsView.ucr")
  public static void injectUcr(AboutUsView instance, Ucr ucr) {
    instance.ucr = ucr;
  }
}
