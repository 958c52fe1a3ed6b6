/*
 * Turns an Optional SearchLocationConfig into a required SearchLocationConfig binding. It does
 * this by passing the Optional to provideImplementation on the OptionalSearchLocationConfigModule
 * singleton. The result feeds SearchableLocationsUseCase_Factory, which takes a plain,
 * non-optional config.
 */
package com.anchorfree.serverlocations;

import com.anchorfree.architecture.data.SearchLocationConfig;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptionalSearchLocationConfigModule_ProvideImplementationFactory implements Factory<SearchLocationConfig> {
  private final Provider<Optional<SearchLocationConfig>> optionalProvider;

  public OptionalSearchLocationConfigModule_ProvideImplementationFactory(
      Provider<Optional<SearchLocationConfig>> optionalProvider) {
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SearchLocationConfig get() {
    return provideImplementation(optionalProvider.get());
  }

  public static OptionalSearchLocationConfigModule_ProvideImplementationFactory create(
      Provider<Optional<SearchLocationConfig>> optionalProvider) {
    return new OptionalSearchLocationConfigModule_ProvideImplementationFactory(optionalProvider);
  }

  public static SearchLocationConfig provideImplementation(Optional<SearchLocationConfig> optional) {
    // A null result from the module method raises an exception here, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(OptionalSearchLocationConfigModule.INSTANCE.provideImplementation(optional));
  }
}
