/*
 * Dagger module building an OkHttpClient whose logging interceptor sends each line to Timber under
 * the OkHttp tag.
 */
package com.anchorfree.retrofitnetworking

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * The OkHttp client of the Retrofit services, logging each call through Timber.
 */
@Module
class RetrofitNetworkingModule {

    /**
     * BASIC logs request and response lines only, without headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
            .setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Neither method is scoped, so each injection builds a new interceptor and a new client.
     */
    @Provides
    fun provideOkHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
}
