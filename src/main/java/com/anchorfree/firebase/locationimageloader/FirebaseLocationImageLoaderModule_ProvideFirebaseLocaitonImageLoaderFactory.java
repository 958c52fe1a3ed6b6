/*
 * Dagger factory for the LocationImageLoader: get() reads a Context from its provider and passes
 * it, with the module, to the static provideFirebaseLocaitonImageLoader. That method calls the
 * module method of the same name and throws NullPointerException if it returns null. The static
 * form lets a component make the loader without allocating this factory.
 */
package com.anchorfree.firebase.locationimageloader;

import android.content.Context;
import com.anchorfree.architecture.loaders.LocationImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseLocationImageLoaderModule.provideFirebaseLocaitonImageLoader on the module instance.
 */
@DaggerGenerated
public final class FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory implements Factory<LocationImageLoader> {
  private final FirebaseLocationImageLoaderModule module;

  private final Provider<Context> contextProvider;

  public FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory(FirebaseLocationImageLoaderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationImageLoader get() {
    // Calls into the module on every get(); whether a new loader is made each time is up to the
    // module and the component's scope.
    return provideFirebaseLocaitonImageLoader(module, contextProvider.get());
  }

  public static FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory create(FirebaseLocationImageLoaderModule module, Provider<Context> contextProvider) {
    return new FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory(module, contextProvider);
  }

  public static LocationImageLoader provideFirebaseLocaitonImageLoader(FirebaseLocationImageLoaderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLocaitonImageLoader(context));
  }
}
