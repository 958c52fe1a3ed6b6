/*
 * Dagger factory for WindowStateRepository that calls the module's static provider. It needs no
 * module instance and no dependencies, so one shared factory object serves all callers.
 */
package com.anchorfree.architecture.repositories.implementations;

import com.anchorfree.architecture.repositories.WindowStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static WindowStateRepositoryOptionalModule.windowStateRepository.
 */
@DaggerGenerated
public final class WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory implements Factory<WindowStateRepository> {
  @Override
  public WindowStateRepository get() {
    return windowStateRepository();
  }

  /**
   * Returns the holder's instance. The nested class is loaded on the first create() call, so the
   * factory is built once, lazily.
   */
  public static WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowStateRepository windowStateRepository() {
    // Throws NullPointerException if the provider returns null.
    return Preconditions.checkNotNullFromProvides(WindowStateRepositoryOptionalModule.windowStateRepository());
  }

  private static final class InstanceHolder {
    private static final WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory INSTANCE = new WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory();
  }
}
