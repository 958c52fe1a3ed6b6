/*
 * Sets Ucr on a LoginAnonymousViewModel built outside the factory. Every injectMembers call asks
 * ucrProvider for a value and hands it to the base injector.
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
public final class LoginAnonymousViewModel_MembersInjector implements MembersInjector<LoginAnonymousViewModel> {
  private final Provider<Ucr> ucrProvider;

  public LoginAnonymousViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<LoginAnonymousViewModel> create(Provider<Ucr> ucrProvider) {
    return new LoginAnonymousViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(LoginAnonymousViewModel instance) {
    // Mirrors the injection step in LoginAnonymousViewModel_Factory.get(), so both paths leave the
    // instance in the same state.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
