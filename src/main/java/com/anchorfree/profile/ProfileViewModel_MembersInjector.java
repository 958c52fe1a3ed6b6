/*
 * Sets the Ucr dependency on a ProfileViewModel that already exists, for cases where Dagger
 * injects members instead of constructing the object. injectMembers fetches a Ucr from the
 * provider on every call and delegates to BaseViewModel_MembersInjector.injectUcr.
 * ProfileViewModel_Factory.get() performs the same step after construction.
 */
package com.anchorfree.profile;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Ucr> ucrProvider;

  public ProfileViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<Ucr> ucrProvider) {
    return new ProfileViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
