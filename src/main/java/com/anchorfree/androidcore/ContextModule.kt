/*
 * Binds the Application as the Context, and the other providers read their objects from that
 * Context or Application. No binding here is scoped, so each injection calls its method again.
 */
package com.anchorfree.androidcore

import android.accounts.AccountManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.anchorfree.architecture.data.UiMode
import com.anchorfree.architecture.system.Packages
import dagger.Module
import dagger.Provides

@Module
object ContextModule {

    @JvmStatic
    @Provides
    fun context(app: Application): Context = app

    @JvmStatic
    @Provides
    fun resources(app: Application): Resources = app.resources

    @JvmStatic
    @Provides
    fun packageManager(context: Context): PackageManager = context.packageManager

    /**
     * The anonymous object overrides nothing, so it has only what Packages itself defines; the
     * Context is not read.
     */
    @JvmStatic
    @Provides
    fun packages(context: Context): Packages = object : Packages {}

    @JvmStatic
    @Provides
    fun files(context: Context): Files = Files(context)

    /**
     * The JvmName fixes the Java method name the generated factories call, such as
     * buildWrapper$android_core_release.
     */
    @JvmStatic
    @Provides
    @JvmName("contentResolver\$android_core_release")
    fun contentResolver(context: Context): ContentResolver = context.contentResolver

    /**
     * Unlike its neighbours this provider lacks JvmStatic, so it is reached through the module
     * object's instance.
     */
    @Provides
    @JvmName("provideAccountManager\$android_core_release")
    fun provideAccountManager(context: Context): AccountManager = AccountManager.get(context)

    /**
     * Exposes the injected AndroidUiMode under its UiMode interface.
     */
    @JvmStatic
    @Provides
    @JvmName("uiMode\$android_core_release")
    fun uiMode(androidUiMode: AndroidUiMode): UiMode = androidUiMode

    @JvmStatic
    @Provides
    @JvmName("buildWrapper\$android_core_release")
    fun buildWrapper(): BuildWrapper = BuildWrapper()

    /**
     * A handler on the main thread.
     */
    @JvmStatic
    @Provides
    @JvmName("commonHandler\$android_core_release")
    fun commonHandler(): Handler = Handler(Looper.getMainLooper())
}
