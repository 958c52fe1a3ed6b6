/*
 * Supplies the location list adapter for injection by delegating to
 * CityLevelViewModule.provideCityLevelAdapter with an item factory taken from the provider. The
 * module instance is fixed at construction, while the item factory is fetched anew on every get().
 */
package com.anchorfree.citylevelselect;

import com.anchorfree.recyclerview.ViewBindingFactoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityLevelViewModule_ProvideCityLevelAdapterFactory implements Factory<ViewBindingFactoryAdapter<LocationScreenItem>> {
  private final CityLevelViewModule module;

  private final Provider<CityLevelLocationItemFactory> itemFactoryProvider;

  public CityLevelViewModule_ProvideCityLevelAdapterFactory(CityLevelViewModule module,
      Provider<CityLevelLocationItemFactory> itemFactoryProvider) {
    this.module = module;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public ViewBindingFactoryAdapter<LocationScreenItem> get() {
    // No result is cached, so each call builds a fresh adapter through the module.
    return provideCityLevelAdapter(module, itemFactoryProvider.get());
  }

  public static CityLevelViewModule_ProvideCityLevelAdapterFactory create(
      CityLevelViewModule module,
      Provider<CityLevelLocationItemFactory> itemFactoryProvider) {
    return new CityLevelViewModule_ProvideCityLevelAdapterFactory(module, itemFactoryProvider);
  }

  // A null result from the module method is turned into a NullPointerException by
  // checkNotNullFromProvides, so it never reaches the view's injected field.
  public static ViewBindingFactoryAdapter<LocationScreenItem> provideCityLevelAdapter(
      CityLevelViewModule instance, CityLevelLocationItemFactory itemFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityLevelAdapter(itemFactory));
  }
}
