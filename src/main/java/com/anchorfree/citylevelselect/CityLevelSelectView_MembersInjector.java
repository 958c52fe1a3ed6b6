/*
 * Fills the two injected fields of a CityLevelSelectView: injectMembers resolves the adapter
 * provider first, then the item-factory provider, and writes each result straight into the view
 * through the static helpers. Because the helpers assign the fields directly, those fields must
 * stay visible to this package. Each call resolves both providers again.
 */
package com.anchorfree.citylevelselect;

import com.anchorfree.recyclerview.ViewBindingFactoryAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class CityLevelSelectView_MembersInjector implements MembersInjector<CityLevelSelectView> {
  private final Provider<ViewBindingFactoryAdapter<LocationScreenItem>> serverLocationAdapterProvider;

  private final Provider<CityLevelLocationItemFactory> locationItemFactoryProvider;

  public CityLevelSelectView_MembersInjector(
      Provider<ViewBindingFactoryAdapter<LocationScreenItem>> serverLocationAdapterProvider,
      Provider<CityLevelLocationItemFactory> locationItemFactoryProvider) {
    this.serverLocationAdapterProvider = serverLocationAdapterProvider;
    this.locationItemFactoryProvider = locationItemFactoryProvider;
  }

  public static MembersInjector<CityLevelSelectView> create(
      Provider<ViewBindingFactoryAdapter<LocationScreenItem>> serverLocationAdapterProvider,
      Provider<CityLevelLocationItemFactory> locationItemFactoryProvider) {
    return new CityLevelSelectView_MembersInjector(serverLocationAdapterProvider, locationItemFactoryProvider);
  }

  // The steps run in order, so if the adapter provider throws, the item factory field is never
  // assigned.
  @Override
  public void injectMembers(CityLevelSelectView instance) {
    injectServerLocationAdapter(instance, serverLocationAdapterProvider.get());
    injectLocationItemFactory(instance, locationItemFactoryProvider.get());
  }

  // Static so other wiring can set the field with a value it already holds; the annotation records
  // which field is the target.
  @InjectedFieldSignature("com.anchorfree.citylevelselect.CityLevelSelectView.serverLocationAdapter")
  public static void injectServerLocationAdapter(CityLevelSelectView instance,
      ViewBindingFactoryAdapter<LocationScreenItem> serverLocationAdapter) {
    instance.serverLocationAdapter = serverLocationAdapter;
  }

  // Same pattern as the adapter helper, applied to the item factory field.
  @InjectedFieldSignature("com.anchorfree.citylevelselect.CityLevelSelectView.locationItemFactory")
  public static void injectLocationItemFactory(CityLevelSelectView instance,
      CityLevelLocationItemFactory locationItemFactory) {
    instance.locationItemFactory = locationItemFactory;
  }
}
