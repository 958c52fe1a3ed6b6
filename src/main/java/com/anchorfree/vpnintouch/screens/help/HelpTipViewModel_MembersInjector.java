/*
 * Injects the Ucr member into a HelpTipViewModel that already exists, delegating to the base view
 * model's injector for that single field. HelpTipViewModel_Factory performs the same step itself
 * right after construction.
 */
package com.anchorfree.vpnintouch.screens.help;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HelpTipViewModel_MembersInjector implements MembersInjector<HelpTipViewModel> {
  private final Provider<Ucr> ucrProvider;

  public HelpTipViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<HelpTipViewModel> create(Provider<Ucr> ucrProvider) {
    return new HelpTipViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(HelpTipViewModel instance) {
    // A Ucr is requested from the provider on every call, so injecting two instances asks the
    // provider twice.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
