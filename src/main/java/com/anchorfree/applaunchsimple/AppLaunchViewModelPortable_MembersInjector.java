/*
 * Injects the Ucr tracker into an already constructed AppLaunchViewModelPortable. It reuses the
 * same BaseViewModel_MembersInjector.injectUcr step that the factory's get() performs after
 * construction.
 */
package com.anchorfree.applaunchsimple;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLaunchViewModelPortable_MembersInjector implements MembersInjector<AppLaunchViewModelPortable> {
  private final Provider<Ucr> ucrProvider;

  public AppLaunchViewModelPortable_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<AppLaunchViewModelPortable> create(Provider<Ucr> ucrProvider) {
    return new AppLaunchViewModelPortable_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(AppLaunchViewModelPortable instance) {
    // A fresh value is taken from the provider on every call, so injecting the same instance twice
    // replaces the earlier Ucr.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
