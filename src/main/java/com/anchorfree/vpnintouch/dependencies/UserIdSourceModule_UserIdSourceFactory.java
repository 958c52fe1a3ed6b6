/*
 * Obtains a UserIdSource from UserIdSourceModule by resolving a Kraken and passing it to the
 * module's userIdSource method. The module instance and the Kraken provider are fixed when the
 * factory is built, and the Kraken is only fetched when get() runs.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.UserIdSource;
import com.anchorfree.kraken.Kraken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks an unscoped binding; nothing here caches, so each get() fetches a
 * Kraken and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserIdSourceModule_UserIdSourceFactory implements Factory<UserIdSource> {
  private final UserIdSourceModule module;

  private final Provider<Kraken> krakenProvider;

  public UserIdSourceModule_UserIdSourceFactory(UserIdSourceModule module,
      Provider<Kraken> krakenProvider) {
    this.module = module;
    this.krakenProvider = krakenProvider;
  }

  @Override
  public UserIdSource get() {
    return userIdSource(module, krakenProvider.get());
  }

  public static UserIdSourceModule_UserIdSourceFactory create(UserIdSourceModule module,
      Provider<Kraken> krakenProvider) {
    return new UserIdSourceModule_UserIdSourceFactory(module, krakenProvider);
  }

  public static UserIdSource userIdSource(UserIdSourceModule instance, Kraken kraken) {
    return Preconditions.checkNotNullFromProvides(instance.userIdSource(kraken));
  }
}
