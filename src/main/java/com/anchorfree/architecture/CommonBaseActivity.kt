package com.anchorfree.architecture

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.anchorfree.architecture.repositories.WindowStateRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.SubscribeManaged
import com.anchorfree.sdkextensions.requestApplyInsetsCompat
import com.anchorfree.sdkextensions.setSystemUiVisibility
import com.google.common.base.Optional
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Base activity that tracks which view tag last changed the system bars, so only that tag can
 * restore them.
 */
abstract class CommonBaseActivity :
    AppCompatActivity(),
    SubscribeManaged {

    @Inject
    lateinit var appSchedulers: AppSchedulers

    @Inject
    lateinit var windowStateRepository: Optional<WindowStateRepository>

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val configChangedRelay: Relay<Configuration> = PublishRelay.create()
    /**
     * These hold the last tag that changed each setting. A later setter takes ownership, so an
     * earlier owner's reset is then ignored. They are never cleared.
     */
    private var systemUiVisibilityChangedByTag: String? = null
    private var statusBarChangedByTag: String? = null
    private var navigationBarChangedByTag: String? = null

    /**
     * These are captured once in onCreate. Resets always restore these values, not the colour that
     * was in place before the last change.
     */
    private var originalSystemUiVisibility: Int = 0
    @ColorInt private var originalStatusBarColor: Int = 0
    @ColorInt private var originalNavigationBarColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.run {
            originalStatusBarColor = statusBarColor
            originalNavigationBarColor = navigationBarColor
            originalSystemUiVisibility = decorView.systemUiVisibility
        }
    }

    fun observeConfigurationChanges(): Observable<Configuration> {
        return configChangedRelay
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.v("$newConfig")
        // This only fires for changes the activity handles itself. Otherwise Android recreates the
        // activity instead of calling this.
        configChangedRelay.accept(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // Managed subscriptions are disposed before the framework tears the activity down.
        subscribeManagedClear()
        super.onDestroy()
    }

    @CallSuper
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // The repository is optional. When it is absent, window mode changes are simply not
        // recorded.
        if (windowStateRepository.isPresent) {
            windowStateRepository.get().setInMultiWindowMode(isInMultiWindowMode)
        }
    }

    @CallSuper
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (windowStateRepository.isPresent) {
            windowStateRepository.get().setInPictureInPictureMode(isInPictureInPictureMode)
        }
    }

    /**
     * Use this when you need to reset view insets. For example: status bar appearance
     * or navigation bar color changes.
     */
    fun requestApplyInsets() {
        // Re-dispatches insets from the content root so views can re-read bar sizes and
        // appearance.
        findViewById<ViewGroup>(android.R.id.content)?.requestApplyInsetsCompat()
    }

    /**
     * If you call this method - only changes done by the same [tag] that has called
     * [setStatusBarColor] will be reset. If [tag] was changed - this call is ignored.
     *
     * @see [setStatusBarColor]
     */
    open fun resetStatusBarColor(tag: String) {
        if (statusBarChangedByTag == tag) {
            window.statusBarColor = originalStatusBarColor
            Timber.v("reset status bar color by view tag $tag")
        }
    }

    /**
     * If you call this method - only changes done by the same [tag] that has called
     * [setSystemUiVisibility] will be reset to the original one. If [tag] was changed - this call is ignored.
     *
     * @see [setSystemUiVisibility]
     */
    fun resetSystemUiVisibility(tag: String) {
        if (systemUiVisibilityChangedByTag == tag) {
            this.setSystemUiVisibility(originalSystemUiVisibility)
        }
    }

    /**
     * If you call this method - only changes done by the same [tag] that has called
     * [setNavigationBarColor] will be reset to the original one. If [tag] was changed - this call is ignored.
     *
     * @see [setNavigationBarColor]
     */
    fun resetNavigationBarColor(tag: String) {
        if (navigationBarChangedByTag == tag) {
            window.navigationBarColor = originalNavigationBarColor
            Timber.v("reset navigation bar color by view tag $tag")
        }
    }

    /**
     * Changes status bar color and remembers which view has changed
     *
     * @param statusBarColor
     * @param tag - view tag that should make changes
     * @see [resetStatusBarColor]
     */
    open fun setStatusBarColor(@ColorInt statusBarColor: Int, tag: String) {
        // Passing the original colour does nothing and takes no ownership. A colour set by another
        // tag stays until that tag resets it.
        if (originalStatusBarColor != statusBarColor) {
            window.let { window ->
                window.clearFlags(FLAG_TRANSLUCENT_STATUS)
                window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarChangedByTag = tag
                window.statusBarColor = statusBarColor
                Timber.v("status bar color changed to $statusBarColor by view tag $tag")
            }
        }
    }

    /**
     * Changes system ui visibility and remembers which view has changed
     *
     * @param uiVisibility
     * @param tag - view tag that should make changes
     * @see [resetSystemUiVisibility]
     */
    fun setSystemUiVisibility(@ColorInt uiVisibility: Int, tag: String) {
        // Asking for the original visibility is ignored. Use resetSystemUiVisibility with the
        // owning tag instead.
        if (uiVisibility != originalSystemUiVisibility) {
            systemUiVisibilityChangedByTag = tag
            this.setSystemUiVisibility(uiVisibility)
        }
    }

    /**
     * Changes navigation bar color and remembers which view has changed
     *
     * @param navigationBarColor
     * @param tag - view tag that should make changes
     * @see [resetNavigationBarColor]
     */
    fun setNavigationBarColor(@ColorInt navigationBarColor: Int, tag: String) {
        // Same rule as the status bar: the original colour is ignored and ownership is unchanged.
        if (originalNavigationBarColor != navigationBarColor) {
            window.let { window ->
                window.clearFlags(FLAG_TRANSLUCENT_STATUS)
                // The navigation bar colour is applied only while the window draws system bar
                // backgrounds.
                window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                navigationBarChangedByTag = tag
                window.navigationBarColor = navigationBarColor
                Timber.v("navigation bar color changed to $navigationBarColor by view tag $tag")
            }
        }
    }

    override fun subscribeManagedClear() {
        super.subscribeManagedClear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("Shadow On Activity Result $data")
        // Every attached fragment of this type gets every result. Each one must check requestCode
        // itself.
        supportFragmentManager.fragments
            .filter { it is OnActivityResultHandlerFragment }
            .forEach { fragment: Fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
    }
}
