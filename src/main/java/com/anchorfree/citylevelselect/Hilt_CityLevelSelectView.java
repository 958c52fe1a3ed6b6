/*
 * Base FrameLayout that injects its CityLevelSelectView subclass: every constructor calls
 * inject(), which obtains the view component through a lazily created ViewComponentManager, casts
 * it to CityLevelSelectView_GeneratedInjector and asks it to fill the fields. The injected flag
 * makes injection happen at most once per instance.
 */
package com.anchorfree.citylevelselect;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CityLevelSelectView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_CityLevelSelectView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CityLevelSelectView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @TargetApi(21)
  public Hilt_CityLevelSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public Hilt_CityLevelSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use because inject() runs from the constructors before any other setup;
    // later calls reuse the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the call so a repeated inject() does nothing; the cast of this relies on the
      // runtime object being a CityLevelSelectView.
      injected = true;
      ((CityLevelSelectView_GeneratedInjector) generatedComponent()).injectCityLevelSelectView(UnsafeCasts.<CityLevelSelectView>unsafeCast(this));
    }
  }
}
