/*
 * Fills two fields of an already built OptinView, ucr and purchasableProductUseCase, from two
 * javax.inject Providers, as a Dagger MembersInjector. Construction only stores the providers.
 * Each injectMembers call fetches one value from each and hands it to a static setter that writes
 * the matching field.
 */
package com.anchorfree.vpnintouch.screens.optin;

import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OptinView_MembersInjector implements MembersInjector<OptinView> {
  /**
   * Source of the Ucr written into OptinView.ucr.
   */
  private final Provider<Ucr> ucrProvider;

  /**
   * Source of the use case written into OptinView.purchasableProductUseCase.
   */
  private final Provider<PurchasableProductUseCase> purchasableProductUseCaseProvider;

  public OptinView_MembersInjector(Provider<Ucr> ucrProvider,
      Provider<PurchasableProductUseCase> purchasableProductUseCaseProvider) {
    this.ucrProvider = ucrProvider;
    this.purchasableProductUseCaseProvider = purchasableProductUseCaseProvider;
  }

  public static MembersInjector<OptinView> create(Provider<Ucr> ucrProvider,
      Provider<PurchasableProductUseCase> purchasableProductUseCaseProvider) {
    return new OptinView_MembersInjector(ucrProvider, purchasableProductUseCaseProvider);
  }

  @Override
  public void injectMembers(OptinView instance) {
    // The ucr field is set before the use case, so if the second get() throws, the view is left
    // with only ucr filled.
    injectUcr(instance, ucrProvider.get());
    injectPurchasableProductUseCase(instance, purchasableProductUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.optin.OptinView.ucr")
  public static void injectUcr(OptinView instance, Ucr ucr) {
    instance.ucr = ucr;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.optin.OptinView.purchasableProductUseCase")
  public static void injectPurchasableProductUseCase(OptinView instance,
      PurchasableProductUseCase purchasableProductUseCase) {
    instance.purchasableProductUseCase = purchasableProductUseCase;
  }
}
