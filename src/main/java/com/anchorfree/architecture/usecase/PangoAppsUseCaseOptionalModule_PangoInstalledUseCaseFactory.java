/*
 * Supplies a PangoAppsUseCase by passing the Optional from its provider to the static
 * PangoAppsUseCaseOptionalModule.pangoInstalledUseCase. Unlike the module-instance factories, it
 * needs no module object because the target method is static.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PangoAppsUseCaseOptionalModule_PangoInstalledUseCaseFactory implements Factory<PangoAppsUseCase> {
  private final Provider<Optional<PangoAppsUseCase>> useCaseProvider;

  public PangoAppsUseCaseOptionalModule_PangoInstalledUseCaseFactory(
      Provider<Optional<PangoAppsUseCase>> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PangoAppsUseCase get() {
    // The Optional is fetched fresh for each call, and the resulting use case is not stored.
    return pangoInstalledUseCase(useCaseProvider.get());
  }

  public static PangoAppsUseCaseOptionalModule_PangoInstalledUseCaseFactory create(
      Provider<Optional<PangoAppsUseCase>> useCaseProvider) {
    return new PangoAppsUseCaseOptionalModule_PangoInstalledUseCaseFactory(useCaseProvider);
  }

  public static PangoAppsUseCase pangoInstalledUseCase(Optional<PangoAppsUseCase> useCase) {
    // checkNotNullFromProvides throws NullPointerException if the static module method returns
    // null, so a non-null value always reaches the caller.
    return Preconditions.checkNotNullFromProvides(PangoAppsUseCaseOptionalModule.pangoInstalledUseCase(useCase));
  }
}
