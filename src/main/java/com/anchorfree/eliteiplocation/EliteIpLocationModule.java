/*
 * Provides the IP location service to the graph: one method builds a Retrofit implementation of
 * EliteIpApiService at BASE_URL, and the other serves the injected EliteIpApiWrapper as IpApi.
 */
package com.anchorfree.eliteiplocation;

import com.anchorfree.architecture.api.IpApi;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The IP location service over Retrofit, served as the app's IpApi.
 */
@Module
public final class EliteIpLocationModule {

    /**
     * Base address of the IP location service, from its setting.
     */
    @NotNull
    public static final String BASE_URL = EliteIpLocationConfig.BASE_URL;

    /**
     * Only static provides methods, so Dagger never needs an instance of this module.
     */
    private EliteIpLocationModule() {
    }

    @Provides
    @NotNull
    public static EliteIpApiService eliteIpApiService$eliteiplocation_release(@NotNull OkHttpClient okHttpClient) {
        // Each call builds a new Retrofit. Moshi with KotlinJsonAdapterFactory reads the JSON into
        // Kotlin classes by reflection, and the RxJava 3 call adapter is what lets getLocationData
        // return a Single.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(
                        new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(EliteIpApiService.class);
    }

    @Provides
    @NotNull
    public static IpApi provideEliteIpApiWrapper$eliteiplocation_release(@NotNull EliteIpApiWrapper eliteIpApiWrapper) {
        return eliteIpApiWrapper;
    }
}
