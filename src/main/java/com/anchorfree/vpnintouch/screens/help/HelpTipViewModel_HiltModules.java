package com.anchorfree.vpnintouch.screens.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt holder for HelpTipViewModel: BindsModule puts it in the view model map of the ViewModel component, and
 * KeyModule adds its class name to the key set the activity's view model factory serves.
 */
@OriginatingElement(
    topLevelClass = HelpTipViewModel.class
)
public final class HelpTipViewModel_HiltModules {
  private HelpTipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.anchorfree.vpnintouch.screens.help.HelpTipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpTipViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.anchorfree.vpnintouch.screens.help.HelpTipViewModel";
    }
  }
}
