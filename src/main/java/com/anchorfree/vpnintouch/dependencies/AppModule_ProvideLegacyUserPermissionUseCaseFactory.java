/*
 * Supplies LegacyUserPermissionsUseCase from AppModule. get() and the static provider both end in
 * the module call, which is wrapped in a null check.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.usecase.LegacyUserPermissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so each injection point or Provider.get() call asks the module again,
 * and the use case is shared only if the module itself returns the same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLegacyUserPermissionUseCaseFactory implements Factory<LegacyUserPermissionsUseCase> {
  private final AppModule module;

  public AppModule_ProvideLegacyUserPermissionUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LegacyUserPermissionsUseCase get() {
    return provideLegacyUserPermissionUseCase(module);
  }

  public static AppModule_ProvideLegacyUserPermissionUseCaseFactory create(AppModule module) {
    return new AppModule_ProvideLegacyUserPermissionUseCaseFactory(module);
  }

  public static LegacyUserPermissionsUseCase provideLegacyUserPermissionUseCase(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyUserPermissionUseCase());
  }
}
