/*
 * Builds ProtocolsViewModel objects in two steps. First comes constructor injection with a
 * ProtocolsInteractor and AppSchedulers, then field injection of a Ucr through the BaseViewModel
 * setter. get() performs both steps, so a model obtained from get() always has its Ucr set, while
 * newInstance alone returns one without it. create just stores the three providers.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols;

import com.anchorfree.architecture.interactors.ProtocolsInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProtocolsViewModel_Factory implements Factory<ProtocolsViewModel> {
  private final Provider<ProtocolsInteractor> protocolsInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public ProtocolsViewModel_Factory(Provider<ProtocolsInteractor> protocolsInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.protocolsInteractorProvider = protocolsInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public ProtocolsViewModel get() {
    // The constructor must run before injectUcr, since the setter needs an existing instance to
    // write into.
    ProtocolsViewModel instance = newInstance(protocolsInteractorProvider.get(), appSchedulersProvider.get());
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static ProtocolsViewModel_Factory create(
      Provider<ProtocolsInteractor> protocolsInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new ProtocolsViewModel_Factory(protocolsInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Callers who use newInstance directly must set the Ucr themselves, for example through
   * ProtocolsViewModel_MembersInjector.
   */
  public static ProtocolsViewModel newInstance(ProtocolsInteractor protocolsInteractor,
      AppSchedulers appSchedulers) {
    return new ProtocolsViewModel(protocolsInteractor, appSchedulers);
  }
}
