/*
 * Supplies the HTTP logging interceptor to the dependency graph by delegating to the module's
 * provideLoggingInterceptor method, either through the instance get() or through the static
 * helper.
 */
package com.anchorfree.retrofitnetworking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitNetworkingModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitNetworkingModule module;

  public RetrofitNetworkingModule_ProvideLoggingInterceptorFactory(RetrofitNetworkingModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static RetrofitNetworkingModule_ProvideLoggingInterceptorFactory create(
      RetrofitNetworkingModule module) {
    return new RetrofitNetworkingModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(RetrofitNetworkingModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interceptor
    // fails here instead of reaching whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
