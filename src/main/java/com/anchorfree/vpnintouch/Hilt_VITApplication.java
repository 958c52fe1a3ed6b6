/*
 * Supplies the application-wide Hilt component. The manager holds a supplier that builds
 * DaggerVITApplication_HiltComponents_SingletonC with this application as its context, and
 * generatedComponent hands that component to Hilt. onCreate injects through the component's
 * VITApplication injector before super.onCreate.
 */
package com.anchorfree.vpnintouch;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VITApplication: owns the singleton component, built on first use, and injects the
 * application's fields before its onCreate body runs.
 */
public abstract class Hilt_VITApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Stops a repeated hiltInternalInject call from injecting the fields a second time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs when the manager first needs the component; the application itself serves as the
      // context source for the whole graph.
      return DaggerVITApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_VITApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Comes before super.onCreate, so injected fields are set before any code that super runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe only because VITApplication extends Hilt_VITApplication.
      ((VITApplication_GeneratedInjector) generatedComponent()).injectVITApplication(UnsafeCasts.<VITApplication>unsafeCast(this));
    }
  }
}
