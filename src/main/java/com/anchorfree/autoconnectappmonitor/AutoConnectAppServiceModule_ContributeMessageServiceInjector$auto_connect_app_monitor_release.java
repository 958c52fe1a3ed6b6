/*
 * Registers a per-service injector for AutoConnectAppForegroundService. The module declares a
 * subcomponent whose factory is bound into a map keyed by the service class, so the Android
 * injection lookup for that class finds this factory.
 */
package com.anchorfree.autoconnectappmonitor;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AutoConnectAppServiceModule_ContributeMessageServiceInjector$auto_connect_app_monitor_release.AutoConnectAppForegroundServiceSubcomponent.class)
public abstract class AutoConnectAppServiceModule_ContributeMessageServiceInjector$auto_connect_app_monitor_release {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private AutoConnectAppServiceModule_ContributeMessageServiceInjector$auto_connect_app_monitor_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(AutoConnectAppForegroundService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoConnectAppForegroundServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface AutoConnectAppForegroundServiceSubcomponent extends AndroidInjector<AutoConnectAppForegroundService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutoConnectAppForegroundService> {
    }
  }
}
