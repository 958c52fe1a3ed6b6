/*
 * Dagger members injector for LocationsViewModel: it sets only the Ucr field, which belongs to
 * BaseViewModel, by handing off to that class's injector.
 */
package com.anchorfree.locations;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationsViewModel_MembersInjector implements MembersInjector<LocationsViewModel> {
  private final Provider<Ucr> ucrProvider;

  public LocationsViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<LocationsViewModel> create(Provider<Ucr> ucrProvider) {
    return new LocationsViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(LocationsViewModel instance) {
    // The provider is queried on every injection; whether each view model gets the same Ucr
    // depends on that binding's scope.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
