/*
 * Dagger binding that wraps the injected BaseActivity in a new AsyncActivityForResultImpl on each
 * request, because the provider has no scope.
 */
package com.anchorfree.shadowactivity

import com.anchorfree.architecture.BaseActivity
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AsyncActivityForResultModule {

    @JvmStatic
    @Provides
    fun asyncActivityForResult(activity: BaseActivity): AsyncActivityForResult =
        AsyncActivityForResultImpl(activity)
}
