/*
 * Binds the injected AndroidTime as the app's Time, so users of Time read the wall clock.
 */
package com.anchorfree.androidcore

import com.anchorfree.architecture.system.Time
import dagger.Module
import dagger.Provides

@Module
object TimeModule {

    @JvmStatic
    @Provides
    @JvmName("provideTime\$android_core_release")
    fun provideTime(time: AndroidTime): Time = time
}
