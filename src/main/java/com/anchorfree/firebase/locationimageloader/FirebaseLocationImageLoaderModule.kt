/*
 * Dagger module that binds LocationImageLoader to a single FirebaseLocationImageLoader per
 * Singleton component, so its secondary FirebaseApp is initialized once there.
 */
package com.anchorfree.firebase.locationimageloader

import android.content.Context
import com.anchorfree.architecture.loaders.LocationImageLoader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseLocationImageLoaderModule {

    @Singleton
    @Provides
    fun provideFirebaseLocaitonImageLoader(context: Context): LocationImageLoader {
        return FirebaseLocationImageLoader(context)
    }
}
