/*
 * Dagger members injector that fills the ucr field of an existing BaseViewModel. injectMembers
 * pulls a Ucr from its provider and hands it to injectUcr, which assigns the field directly, so
 * that field must be reachable from this package.
 */
package com.anchorfree.architecture.mvvm.archviewmodel;

import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Ucr> ucrProvider;

  public BaseViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Ucr> ucrProvider) {
    return new BaseViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUcr(instance, ucrProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel.ucr")
  public static void injectUcr(BaseViewModel instance, Ucr ucr) {
    // Overwrites any value already held in the field.
    instance.ucr = ucr;
  }
}
