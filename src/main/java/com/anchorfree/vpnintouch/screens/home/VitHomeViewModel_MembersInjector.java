/*
 * Fills in the Ucr member of an already constructed VitHomeViewModel, delegating to the base view
 * model's injector. VitHomeViewModel_Factory performs this same step right after construction.
 */
package com.anchorfree.vpnintouch.screens.home;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VitHomeViewModel_MembersInjector implements MembersInjector<VitHomeViewModel> {
  private final Provider<Ucr> ucrProvider;

  public VitHomeViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<VitHomeViewModel> create(Provider<Ucr> ucrProvider) {
    return new VitHomeViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(VitHomeViewModel instance) {
    // Each call requests its own Ucr from the provider before handing it to the base injector.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
