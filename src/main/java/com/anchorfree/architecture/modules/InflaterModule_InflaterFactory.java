/*
 * Dagger factory that supplies a LayoutInflater obtained from the module's inflater method for the
 * current BaseActivity. get reads the activity from contextProvider and passes it with the module
 * to the static inflater helper.
 */
package com.anchorfree.architecture.modules;

import android.view.LayoutInflater;

import com.anchorfree.architecture.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InflaterModule_InflaterFactory implements Factory<LayoutInflater> {
  private final InflaterModule module;

  // The activity is read again on every get, so the inflater follows whichever activity the
  // provider returns.
  private final Provider<BaseActivity> contextProvider;

  public InflaterModule_InflaterFactory(InflaterModule module,
      Provider<BaseActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return inflater(module, contextProvider.get());
  }

  public static InflaterModule_InflaterFactory create(InflaterModule module,
      Provider<BaseActivity> contextProvider) {
    return new InflaterModule_InflaterFactory(module, contextProvider);
  }

  public static LayoutInflater inflater(InflaterModule instance, BaseActivity context) {
    // checkNotNullFromProvides turns a null inflater from the module into an immediate failure
    // rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.inflater(context));
  }
}
