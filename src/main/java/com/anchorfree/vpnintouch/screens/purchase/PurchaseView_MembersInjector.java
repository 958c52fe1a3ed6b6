/*
 * Sets the three injected fields of a PurchaseView from three providers. injectMembers asks each
 * provider for a value and hands it to a static setter for that field, in the order billing use
 * case, item factory, product repository. Each setter is a plain assignment to the field, so
 * PurchaseView must keep these fields reachable from this package. The setters can also be called
 * on their own with a ready value.
 */
package com.anchorfree.vpnintouch.screens.purchase;

import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseItemFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PurchaseView_MembersInjector implements MembersInjector<PurchaseView> {
  private final Provider<BillingUseCase> billingUseCaseProvider;

  private final Provider<PurchaseItemFactory> purchasesFactoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public PurchaseView_MembersInjector(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<PurchaseItemFactory> purchasesFactoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.purchasesFactoryProvider = purchasesFactoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<PurchaseView> create(
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<PurchaseItemFactory> purchasesFactoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new PurchaseView_MembersInjector(
        billingUseCaseProvider, purchasesFactoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseView instance) {
    // A get() call is made on every injectMembers call, so whether the view receives a shared or a
    // fresh object depends on how each provider is scoped.
    injectBillingUseCase(instance, billingUseCaseProvider.get());
    injectPurchasesFactory(instance, purchasesFactoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * The annotation records which PurchaseView field this setter writes; renaming that field breaks
   * the assignment below.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.purchase.PurchaseView.billingUseCase")
  public static void injectBillingUseCase(PurchaseView instance, BillingUseCase billingUseCase) {
    instance.billingUseCase = billingUseCase;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.purchase.PurchaseView.purchasesFactory")
  public static void injectPurchasesFactory(PurchaseView instance,
      PurchaseItemFactory purchasesFactory) {
    instance.purchasesFactory = purchasesFactory;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.purchase.PurchaseView.productRepository")
  public static void injectProductRepository(PurchaseView instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
