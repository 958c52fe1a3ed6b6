/*
 * Builds SettingsViewModel objects for Dagger. get() reads five constructor dependencies from
 * their providers (theme, connection, general settings, notification storage and schedulers),
 * constructs the object through newInstance, and then sets Ucr with BaseViewModel_MembersInjector.
 * Ucr is therefore set only after the constructor has returned. The six providers are fixed at
 * creation and reused, and each get() returns a new view model.
 */
package com.anchorfree.mvvmviewmodels;

import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage;
import com.anchorfree.architecture.interactors.ConnectionInteractor;
import com.anchorfree.architecture.interactors.GeneralSettingsInteractor;
import com.anchorfree.architecture.interactors.ThemeInteractor;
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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ThemeInteractor> themeInteractorProvider;

  private final Provider<ConnectionInteractor> connectionInteractorProvider;

  /**
   * Feeds the third constructor argument, settingsInteractor, whose type is
   * GeneralSettingsInteractor.
   */
  private final Provider<GeneralSettingsInteractor> settingsInteractorProvider;

  /**
   * Feeds the fourth constructor argument, the AdvancedNotificationStorage from the
   * advancednotificationdaemon package.
   */
  private final Provider<AdvancedNotificationStorage> notificationStorageProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public SettingsViewModel_Factory(Provider<ThemeInteractor> themeInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GeneralSettingsInteractor> settingsInteractorProvider,
      Provider<AdvancedNotificationStorage> notificationStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.themeInteractorProvider = themeInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.notificationStorageProvider = notificationStorageProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match newInstance's parameter list; the five types all differ, so a
    // swapped pair fails to compile instead of wiring the wrong object.
    SettingsViewModel instance = newInstance(themeInteractorProvider.get(), connectionInteractorProvider.get(), settingsInteractorProvider.get(), notificationStorageProvider.get(), appSchedulersProvider.get());
    // Runs after construction; if ucrProvider.get() throws here, the already-built instance is
    // discarded.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static SettingsViewModel_Factory create(Provider<ThemeInteractor> themeInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GeneralSettingsInteractor> settingsInteractorProvider,
      Provider<AdvancedNotificationStorage> notificationStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new SettingsViewModel_Factory(themeInteractorProvider, connectionInteractorProvider, settingsInteractorProvider, notificationStorageProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Builds the object without setting Ucr; a direct caller must inject it separately, for example
   * through SettingsViewModel_MembersInjector.
   */
  public static SettingsViewModel newInstance(ThemeInteractor themeInteractor,
      ConnectionInteractor connectionInteractor, GeneralSettingsInteractor settingsInteractor,
      AdvancedNotificationStorage notificationStorage, AppSchedulers appSchedulers) {
    return new SettingsViewModel(themeInteractor, connectionInteractor, settingsInteractor, notificationStorage, appSchedulers);
  }
}
