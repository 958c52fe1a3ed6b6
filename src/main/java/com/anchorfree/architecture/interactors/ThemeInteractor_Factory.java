/*
 * Builds ThemeInteractor objects for a Dagger graph. Each call to get reads the ThemeRepository
 * provider and passes the repository to the constructor through newInstance.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.ThemeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThemeInteractor_Factory implements Factory<ThemeInteractor> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public ThemeInteractor_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public ThemeInteractor get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static ThemeInteractor_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new ThemeInteractor_Factory(themeRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold a ThemeRepository build the interactor without
   * a provider.
   */
  public static ThemeInteractor newInstance(ThemeRepository themeRepository) {
    return new ThemeInteractor(themeRepository);
  }
}
