package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory for the retained lifecycle of an activity-retained component. hilt-android 2.48 keeps
 * that lifecycle in RetainedLifecycleImpl, which the component manager dispatches onCleared to
 * when the retained component's ViewModel is cleared.
 */
@DaggerGenerated
public final class ActivityRetainedComponentManager_Lifecycle_Factory implements Factory<RetainedLifecycleImpl> {
  @Override
  public RetainedLifecycleImpl get() {
    return newInstance();
  }

  public static ActivityRetainedComponentManager_Lifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetainedLifecycleImpl newInstance() {
    return new RetainedLifecycleImpl();
  }

  private static final class InstanceHolder {
    private static final ActivityRetainedComponentManager_Lifecycle_Factory INSTANCE = new ActivityRetainedComponentManager_Lifecycle_Factory();
  }
}
