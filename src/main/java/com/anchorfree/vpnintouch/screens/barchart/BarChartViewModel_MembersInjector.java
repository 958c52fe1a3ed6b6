/*
 * Injects the members of an already built BarChartViewModel. The only injected value is the Ucr
 * tracker declared on the base view model, so injectMembers takes it from the provider and
 * delegates to BaseViewModel_MembersInjector.
 */
package com.anchorfree.vpnintouch.screens.barchart;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BarChartViewModel_MembersInjector implements MembersInjector<BarChartViewModel> {
  private final Provider<Ucr> ucrProvider;

  public BarChartViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<BarChartViewModel> create(Provider<Ucr> ucrProvider) {
    return new BarChartViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(BarChartViewModel instance) {
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
