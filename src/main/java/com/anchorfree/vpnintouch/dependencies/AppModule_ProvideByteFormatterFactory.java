/*
 * Creates a BytesFormatter from a Context through AppModule.provideByteFormatter. get resolves the
 * Context and passes it to the static helper, which calls the module and rejects a null result.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.content.Context;

import com.anchorfree.textformatters.BytesFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideByteFormatterFactory implements Factory<BytesFormatter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideByteFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BytesFormatter get() {
    // Nothing is stored, so each call resolves a Context and asks the module for a formatter
    // again.
    return provideByteFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvideByteFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideByteFormatterFactory(module, contextProvider);
  }

  public static BytesFormatter provideByteFormatter(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideByteFormatter(context));
  }
}
