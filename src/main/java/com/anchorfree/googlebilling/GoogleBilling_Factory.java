/*
 * Dagger factory that builds GoogleBilling from the Application and a PurchaseRepository. The
 * constructor keeps both providers; get resolves them and hands them to newInstance, which calls
 * the GoogleBilling constructor directly.
 */
package com.anchorfree.googlebilling;

import android.app.Application;

import com.anchorfree.architecture.repositories.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBilling_Factory implements Factory<GoogleBilling> {
  private final Provider<Application> applicationProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public GoogleBilling_Factory(Provider<Application> applicationProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public GoogleBilling get() {
    // Both providers are invoked on each get, so a new GoogleBilling is built per call unless an
    // outer scope caches it.
    return newInstance(applicationProvider.get(), purchaseRepositoryProvider.get());
  }

  public static GoogleBilling_Factory create(Provider<Application> applicationProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new GoogleBilling_Factory(applicationProvider, purchaseRepositoryProvider);
  }

  // Static constructor shortcut; the parameter order mirrors the GoogleBilling constructor:
  // application first, then purchase repository.
  public static GoogleBilling newInstance(Application application,
      PurchaseRepository purchaseRepository) {
    return new GoogleBilling(application, purchaseRepository);
  }
}
