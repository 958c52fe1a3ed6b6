/*
 * Supplies ThemeRepository through the themRepository method of a held
 * VpnInTouchRepositoriesModule, with no further inputs. The Singleton scope metadata lets the
 * component keep the first result, while this class calls the module method on every get(). A null
 * return throws in checkNotNullFromProvides.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.ThemeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VpnInTouchRepositoriesModule_ThemRepositoryFactory implements Factory<ThemeRepository> {
  private final VpnInTouchRepositoriesModule module;

  public VpnInTouchRepositoriesModule_ThemRepositoryFactory(
      VpnInTouchRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public ThemeRepository get() {
    return themRepository(module);
  }

  public static VpnInTouchRepositoriesModule_ThemRepositoryFactory create(
      VpnInTouchRepositoriesModule module) {
    return new VpnInTouchRepositoriesModule_ThemRepositoryFactory(module);
  }

  public static ThemeRepository themRepository(VpnInTouchRepositoriesModule module) {
    return Preconditions.checkNotNullFromProvides(module.themRepository());
  }
}
