/*
 * Injects the members of an already built VitDashboardViewModel. The only injected value is the
 * Ucr tracker on the base view model, so injectMembers takes it from the provider and delegates to
 * BaseViewModel_MembersInjector.
 */
package com.anchorfree.vpnintouch.screens.dashboard;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VitDashboardViewModel_MembersInjector implements MembersInjector<VitDashboardViewModel> {
  private final Provider<Ucr> ucrProvider;

  public VitDashboardViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<VitDashboardViewModel> create(Provider<Ucr> ucrProvider) {
    return new VitDashboardViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(VitDashboardViewModel instance) {
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
