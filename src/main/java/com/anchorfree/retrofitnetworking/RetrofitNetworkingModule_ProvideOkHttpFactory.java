/*
 * Builds the OkHttpClient for the dependency graph. get() first pulls a logging interceptor from
 * the stored provider and then hands it to the module's provideOkHttp, so building the client
 * requires the interceptor binding to be resolvable.
 */
package com.anchorfree.retrofitnetworking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitNetworkingModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitNetworkingModule module;

  // Resolved again on every get() call; whether that yields one shared interceptor depends on how
  // this provider is scoped.
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitNetworkingModule_ProvideOkHttpFactory(RetrofitNetworkingModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, loggingInterceptorProvider.get());
  }

  public static RetrofitNetworkingModule_ProvideOkHttpFactory create(RetrofitNetworkingModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitNetworkingModule_ProvideOkHttpFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(RetrofitNetworkingModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module is turned into an exception here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(loggingInterceptor));
  }
}
