/*
 * Injects the on-boot JobIntentService before its superclass onCreate runs. componentManager()
 * builds the component manager once, and generatedComponent() reads the component from it.
 * inject() casts that component to the entry point interface to fill the subclass's fields.
 */
package com.anchorfree.autoconnectonboothilt;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoConnectOnBootServiceHilt extends JobIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guards against injecting the service more than once.
  private boolean injected = false;

  /**
   * Creates a new manager for this service's component.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager; volatile publishes the reference.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AutoConnectOnBootServiceHilt_GeneratedInjector) generatedComponent()).injectAutoConnectOnBootServiceHilt(UnsafeCasts.<AutoConnectOnBootServiceHilt>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Inject if not injected.
    inject();
    // Injection precedes super.onCreate, so the fields are set before the superclass starts.
    super.onCreate();
  }
}
