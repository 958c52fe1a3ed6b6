/*
 * Builds HelpTipViewModel instances for Dagger: get() reads a repository and schedulers from its
 * providers, constructs the view model through newInstance, then sets the Ucr member through
 * BaseViewModel_MembersInjector before returning it. Construction has to come first because the
 * member injector writes into an object that already exists.
 */
package com.anchorfree.vpnintouch.screens.help;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpTipViewModel_Factory implements Factory<HelpTipViewModel> {
  /**
   * Each provider is queried again on every get() call, so whether view models share a repository
   * depends on the provider passed in, not on this factory.
   */
  private final Provider<HelpTipsRepository> helpTipsRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public HelpTipViewModel_Factory(
      Provider<HelpTipsRepository> helpTipsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.helpTipsRepositoryProvider = helpTipsRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public HelpTipViewModel get() {
    HelpTipViewModel instance = newInstance(helpTipsRepositoryProvider.get(), appSchedulersProvider.get());
    // Ucr is set only after the constructor returns, so HelpTipViewModel's constructor cannot rely
    // on it being present.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static HelpTipViewModel_Factory create(
      Provider<HelpTipsRepository> helpTipsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new HelpTipViewModel_Factory(helpTipsRepositoryProvider, appSchedulersProvider, ucrProvider);
  }

  public static HelpTipViewModel newInstance(HelpTipsRepository helpTipsRepository,
      AppSchedulers appSchedulers) {
    return new HelpTipViewModel(helpTipsRepository, appSchedulers);
  }
}
