/*
 * Dagger members injector for MainActivity. It holds six Providers, one per injected field: two
 * for fields declared in CommonBaseActivity and four for MainActivity's own. injectMembers asks
 * each provider for a value at injection time and writes it into the field, so each binding's
 * scope decides whether the activity gets a shared object or a new one. The static inject methods
 * write one field each, and each is tagged with the signature of the field it writes.
 */
package com.anchorfree.vpnintouch;

import com.anchorfree.architecture.CommonBaseActivity_MembersInjector;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.WindowStateRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.google.common.base.Optional;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of CommonBaseActivity first and then MainActivity's own four, by direct
 * assignment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds CommonBaseActivity's appSchedulers field through that class's own injector.
   */
  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * The field receives a Guava Optional, so it may hold no repository, and code that reads it must
   * check whether a value is present.
   */
  private final Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<RateConditionsStorage> rateConditionsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Only stores the providers; no provider is called and nothing is resolved until injectMembers
   * runs.
   */
  public MainActivity_MembersInjector(Provider<AppSchedulers> appSchedulersProvider,
      Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RateConditionsStorage> rateConditionsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
    this.windowStateRepositoryProvider = windowStateRepositoryProvider;
    this.connectionStorageProvider = connectionStorageProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.rateConditionsProvider = rateConditionsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<MainActivity> create(Provider<AppSchedulers> appSchedulersProvider,
      Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RateConditionsStorage> rateConditionsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new MainActivity_MembersInjector(appSchedulersProvider, windowStateRepositoryProvider, connectionStorageProvider, userAccountRepositoryProvider, rateConditionsProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are injected before the subclass's own fields, which is the order Dagger
    // follows for members injection.
    CommonBaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    CommonBaseActivity_MembersInjector.injectWindowStateRepository(instance, windowStateRepositoryProvider.get());
    // Each get() runs here, once per injection, so an unscoped binding gives every MainActivity
    // instance its own new object.
    injectConnectionStorage(instance, connectionStorageProvider.get());
    injectUserAccountRepository(instance, userAccountRepositoryProvider.get());
    injectRateConditions(instance, rateConditionsProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method writes; because the assignment is direct, that
   * field must not be private.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.MainActivity.connectionStorage")
  public static void injectConnectionStorage(MainActivity instance,
      ConnectionStorage connectionStorage) {
    instance.connectionStorage = connectionStorage;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.MainActivity.userAccountRepository")
  public static void injectUserAccountRepository(MainActivity instance,
      UserAccountRepository userAccountRepository) {
    instance.userAccountRepository = userAccountRepository;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.MainActivity.rateConditions")
  public static void injectRateConditions(MainActivity instance,
      RateConditionsStorage rateConditions) {
    instance.rateConditions = rateConditions;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.MainActivity.productRepository")
  public static void injectProductRepository(MainActivity instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
