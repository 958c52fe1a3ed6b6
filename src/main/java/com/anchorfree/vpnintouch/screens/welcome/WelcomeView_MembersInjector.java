/*
 * Dagger members injector for WelcomeView. It holds a provider of Ucr, and injectMembers takes one
 * Ucr from that provider and writes it into the view's ucr field through the static injectUcr
 * helper.
 */
package com.anchorfree.vpnintouch.screens.welcome;

import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeView_MembersInjector implements MembersInjector<WelcomeView> {
  private final Provider<Ucr> ucrProvider;

  public WelcomeView_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<WelcomeView> create(Provider<Ucr> ucrProvider) {
    return new WelcomeView_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(WelcomeView instance) {
    // The provider is asked again on each injection, so whether views share one Ucr depends on how
    // that binding is scoped.
    injectUcr(instance, ucrProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.welcome.WelcomeView.ucr")
  public static void injectUcr(WelcomeView instance, Ucr ucr) {
    // This is a direct field write, so ucr must stay non-private and visible from this package.
    instance.ucr = ucr;
  }
}
