/*
 * Fills the single vpnStartTriggerUseCase field of AutoConnectOnBootServiceHilt from a provider
 * supplied at construction. injectMembers fetches one value and delegates to the static setter,
 * which can also be used with a value already in hand.
 */
package com.anchorfree.autoconnectonboothilt;

import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoConnectOnBootServiceHilt_MembersInjector implements MembersInjector<AutoConnectOnBootServiceHilt> {
  private final Provider<VpnStartOnBootTriggerUseCase> vpnStartTriggerUseCaseProvider;

  public AutoConnectOnBootServiceHilt_MembersInjector(
      Provider<VpnStartOnBootTriggerUseCase> vpnStartTriggerUseCaseProvider) {
    this.vpnStartTriggerUseCaseProvider = vpnStartTriggerUseCaseProvider;
  }

  public static MembersInjector<AutoConnectOnBootServiceHilt> create(
      Provider<VpnStartOnBootTriggerUseCase> vpnStartTriggerUseCaseProvider) {
    return new AutoConnectOnBootServiceHilt_MembersInjector(vpnStartTriggerUseCaseProvider);
  }

  @Override
  public void injectMembers(AutoConnectOnBootServiceHilt instance) {
    // A fresh get() per call, so each injected service receives whatever the provider returns at
    // that moment.
    injectVpnStartTriggerUseCase(instance, vpnStartTriggerUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt.vpnStartTriggerUseCase")
  public static void injectVpnStartTriggerUseCase(AutoConnectOnBootServiceHilt instance,
      VpnStartOnBootTriggerUseCase vpnStartTriggerUseCase) {
    // Direct field write: the target field must be visible to this package, and its name must
    // match the annotation string above.
    instance.vpnStartTriggerUseCase = vpnStartTriggerUseCase;
  }
}
