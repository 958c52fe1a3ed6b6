/*
 * Fills the appSchedulers and ucr fields of any BasePresenter, whatever its event and data type
 * parameters. It takes one value from each provider and assigns it straight to the field.
 * injectMembers sets schedulers before ucr. The static inject methods perform those single-field
 * writes on their own, each targeting the field named in its InjectedFieldSignature.
 */
package com.anchorfree.architecture;

import com.anchorfree.architecture.flow.BaseUiData;
import com.anchorfree.architecture.flow.BaseUiEvent;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class BasePresenter_MembersInjector<E extends BaseUiEvent, D extends BaseUiData> implements MembersInjector<BasePresenter<E, D>> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public BasePresenter_MembersInjector(Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  public static <E extends BaseUiEvent, D extends BaseUiData> MembersInjector<BasePresenter<E, D>> create(
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new BasePresenter_MembersInjector<E, D>(appSchedulersProvider, ucrProvider);
  }

  @Override
  public void injectMembers(BasePresenter<E, D> instance) {
    // Both fields are overwritten on every call with whatever the providers return at that moment.
    injectAppSchedulers(instance, appSchedulersProvider.get());
    injectUcr(instance, ucrProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.architecture.BasePresenter.appSchedulers")
  public static <E extends BaseUiEvent, D extends BaseUiData> void injectAppSchedulers(
      BasePresenter<E, D> instance, AppSchedulers appSchedulers) {
    // This is a direct field write, so the field must be visible to this class in the same package
    // rather than private.
    instance.appSchedulers = appSchedulers;
  }

  @InjectedFieldSignature("com.anchorfree.architecture.BasePresenter.ucr")
  public static <E extends BaseUiEvent, D extends BaseUiData> void injectUcr(
      BasePresenter<E, D> instance, Ucr ucr) {
    instance.ucr = ucr;
  }
}
