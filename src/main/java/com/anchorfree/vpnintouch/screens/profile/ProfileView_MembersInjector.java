/*
 * Fills three fields of an already built ProfileView, ucr, billingUseCase and oAuthProvidersMap,
 * from three javax.inject Providers, as a Dagger MembersInjector. The constructor and the static
 * create factory only store the providers. injectMembers reads one value from each provider and
 * passes it to a static setter that assigns the matching field.
 */
package com.anchorfree.vpnintouch.screens.profile;

import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileView_MembersInjector implements MembersInjector<ProfileView> {
  /**
   * Source of the Ucr for ProfileView.ucr.
   */
  private final Provider<Ucr> ucrProvider;

  /**
   * Source of the BillingUseCase for ProfileView.billingUseCase.
   */
  private final Provider<BillingUseCase> billingUseCaseProvider;

  /**
   * Source of the OAuthProvidersMap for ProfileView.oAuthProvidersMap.
   */
  private final Provider<OAuthProvidersMap> oAuthProvidersMapProvider;

  public ProfileView_MembersInjector(Provider<Ucr> ucrProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<OAuthProvidersMap> oAuthProvidersMapProvider) {
    this.ucrProvider = ucrProvider;
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.oAuthProvidersMapProvider = oAuthProvidersMapProvider;
  }

  public static MembersInjector<ProfileView> create(Provider<Ucr> ucrProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<OAuthProvidersMap> oAuthProvidersMapProvider) {
    return new ProfileView_MembersInjector(ucrProvider, billingUseCaseProvider, oAuthProvidersMapProvider);
  }

  @Override
  public void injectMembers(ProfileView instance) {
    // Fields are filled in the order ucr, billingUseCase, then oAuthProvidersMap; if a later get()
    // throws, the earlier fields are already set and the rest stay unset. Every call fetches new
    // values from the providers, so sharing follows each binding's scope.
    injectUcr(instance, ucrProvider.get());
    injectBillingUseCase(instance, billingUseCaseProvider.get());
    injectOAuthProvidersMap(instance, oAuthProvidersMapProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.profile.ProfileView.ucr")
  public static void injectUcr(ProfileView instance, Ucr ucr) {
    instance.ucr = ucr;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.profile.ProfileView.billingUseCase")
  public static void injectBillingUseCase(ProfileView instance, BillingUseCase billingUseCase) {
    instance.billingUseCase = billingUseCase;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.profile.ProfileView.oAuthProvidersMap")
  public static void injectOAuthProvidersMap(ProfileView instance,
      OAuthProvidersMap oAuthProvidersMap) {
    instance.oAuthProvidersMap = oAuthProvidersMap;
  }
}
