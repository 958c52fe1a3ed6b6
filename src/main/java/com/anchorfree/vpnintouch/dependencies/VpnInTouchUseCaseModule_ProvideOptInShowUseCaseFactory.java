/*
 * Binds the OptinShowUseCase interface to an OptinShowOnlyForFreeUserUseCase implementation. get()
 * resolves the implementation from implProvider, passes it to provideOptInShowUseCase on the held
 * VpnInTouchUseCaseModule and returns what that method gives back. The binding is unscoped, so
 * each get() resolves the implementation again and asks the module anew.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.usecase.OptinShowUseCase;
import com.anchorfree.optin.OptinShowOnlyForFreeUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory implements Factory<OptinShowUseCase> {
  private final VpnInTouchUseCaseModule module;

  private final Provider<OptinShowOnlyForFreeUserUseCase> implProvider;

  public VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory(VpnInTouchUseCaseModule module,
      Provider<OptinShowOnlyForFreeUserUseCase> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OptinShowUseCase get() {
    return provideOptInShowUseCase(module, implProvider.get());
  }

  public static VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory create(
      VpnInTouchUseCaseModule module, Provider<OptinShowOnlyForFreeUserUseCase> implProvider) {
    return new VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory(module, implProvider);
  }

  public static OptinShowUseCase provideOptInShowUseCase(VpnInTouchUseCaseModule module,
      OptinShowOnlyForFreeUserUseCase impl) {
    // A null from the module method throws here, so the interface binding is never null.
    return Preconditions.checkNotNullFromProvides(module.provideOptInShowUseCase(impl));
  }
}
