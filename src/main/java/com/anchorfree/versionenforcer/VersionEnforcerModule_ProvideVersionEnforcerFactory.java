/*
 * Dagger factory for the VersionEnforcer binding, which an instance method of
 * VersionEnforcerModule produces from a context, storage and an update repository. Because that
 * provider method is not static, the factory holds the module object itself. get() resolves the
 * three providers and routes them through provideVersionEnforcer, which invokes the module and
 * rejects a null result.
 */
package com.anchorfree.versionenforcer;

import android.content.Context;

import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.repositories.UpdateRepository;
import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionEnforcerModule_ProvideVersionEnforcerFactory implements Factory<VersionEnforcer> {
  /**
   * This is a concrete module, not a Provider. It is passed as the receiver on every call, so
   * every VersionEnforcer this factory produces comes from the same module object.
   */
  private final VersionEnforcerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public VersionEnforcerModule_ProvideVersionEnforcerFactory(VersionEnforcerModule module,
      Provider<Context> contextProvider, Provider<Storage> storageProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public VersionEnforcer get() {
    return provideVersionEnforcer(module, contextProvider.get(), storageProvider.get(), updateRepositoryProvider.get());
  }

  public static VersionEnforcerModule_ProvideVersionEnforcerFactory create(
      VersionEnforcerModule module, Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<UpdateRepository> updateRepositoryProvider) {
    return new VersionEnforcerModule_ProvideVersionEnforcerFactory(module, contextProvider, storageProvider, updateRepositoryProvider);
  }

  public static VersionEnforcer provideVersionEnforcer(VersionEnforcerModule instance,
      Context context, Storage storage, UpdateRepository updateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionEnforcer(context, storage, updateRepository));
  }
}
