package com.anchorfree.architecture.data

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MoshiAdapterModule {

    /**
     * One Moshi for the app; strings marked @NullToEmptyString read JSON null as "", and a Uri is
     * kept as its string.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(NullToEmptyStringAdapter())
        .add(UriJsonAdapter())
        .build()
}
