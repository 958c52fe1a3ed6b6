/*
 * Dagger factory for the FirebaseRemoteConfig binding of TransportsDispatcherModule. Its get()
 * takes a Context from the provider and hands it to the module's static provideFirebaseConfig. The
 * Singleton scope metadata tells the component to keep one instance, because the factory does no
 * caching itself.
 */
package com.anchorfree.vpnintouch.transport;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransportsDispatcherModule_ProvideFirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Context> contextProvider;

  public TransportsDispatcherModule_ProvideFirebaseConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseConfig(contextProvider.get());
  }

  public static TransportsDispatcherModule_ProvideFirebaseConfigFactory create(
      Provider<Context> contextProvider) {
    return new TransportsDispatcherModule_ProvideFirebaseConfigFactory(contextProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseConfig(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null config fails here and not at some later use.
    return Preconditions.checkNotNullFromProvides(TransportsDispatcherModule.provideFirebaseConfig(context));
  }
}
