/*
 * Sets Ucr on a SettingsViewModel built elsewhere. Each injectMembers call pulls a value from
 * ucrProvider and passes it to the base injector.
 */
package com.anchorfree.mvvmviewmodels;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<Ucr> ucrProvider;

  public SettingsViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<SettingsViewModel> create(Provider<Ucr> ucrProvider) {
    return new SettingsViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // This is the same call the factory's get() makes, so injected and factory-built instances
    // match.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
