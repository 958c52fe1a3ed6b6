/*
 * Wraps a screen's context in the controller's theme and pushes that theme's status bar color,
 * navigation bar color and light-bar flags to the hosting activity while the screen is attached.
 * Each change is tagged with the controller's themeTag so that onDetach can reset it.
 * onContextAvailable must run before the other calls, because screenContext is lateinit and is
 * read by createInflater and by the apply step. Every attach, detach and inflater step does
 * nothing beyond returning its input unless isApplied is true.
 */
package com.anchorfree.conductor

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import com.anchorfree.sdkextensions.getColorCompat
import com.anchorfree.sdkextensions.getBooleanFromTheme
import com.anchorfree.sdkextensions.getSystemUiVisibility
import com.anchorfree.sdkextensions.getThemeColorOrThrow
import com.anchorfree.sdkextensions.withAppliedBitMask
import com.anchorfree.sdkextensions.cloneInTheme
import timber.log.Timber

internal class ThemeDelegate(
    private val controller: ThemeController
) {
    lateinit var screenContext: Context
        private set

    fun onContextAvailable(context: Context) {
        val theme = controller.theme
        // With no theme, the host context is used unchanged, so screenContext is always
        // initialised after this call.
        screenContext = theme?.let { context.cloneInTheme(it) } ?: context
    }

    fun createInflater(inflater: LayoutInflater): LayoutInflater {
        // Only a themed controller hosted by a BaseActivity gets an inflater bound to
        // screenContext; otherwise layouts inflate with the caller's inflater and the host theme.
        return if (controller.isApplied()) {
            inflater.cloneInContext(screenContext)
        } else {
            inflater
        }
    }

    fun onAttach() {
        if (!controller.isApplied()) {
            return
        }

        applyOverriddenThemeFromController()
    }

    fun onDetach() {
        if (!controller.isApplied()) {
            return
        }

        // The reset calls pass the same themeTag that applyOverriddenThemeFromController passed to
        // the set calls.
        controller.baseActivity.apply {
            resetNavigationBarColor(controller.themeTag)
            resetStatusBarColor(controller.themeTag)
            resetSystemUiVisibility(controller.themeTag)
        }
    }

    private fun applyOverriddenThemeFromController() {
        Timber.d("Applying theme for controller $controller")
        // An explicit statusBarColorRes takes precedence; without it, the color comes from the
        // statusBarColor attribute of the themed screenContext.
        val statusBarColor = controller.statusBarColorRes
            ?.let { controller.baseActivity.resources.getColorCompat(it) }
            ?: screenContext.getThemeColorOrThrow(android.R.attr.statusBarColor)

        controller.baseActivity.setStatusBarColor(statusBarColor, controller.themeTag)

        val navigationBarColor = screenContext.getThemeColorOrThrow(android.R.attr.navigationBarColor)
        controller.baseActivity.setNavigationBarColor(navigationBarColor, controller.themeTag)

        // Starts from the activity's current flags, so bits other than the two light-bar flags
        // carry through.
        val managedSystemUiVisibility = controller.baseActivity.getSystemUiVisibility()

        val newSystemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                managedSystemUiVisibility.withAppliedBitMask(
                    SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                    screenContext.getBooleanFromTheme(android.R.attr.windowLightStatusBar)
                )
            } else {
                managedSystemUiVisibility
            }

        // The light navigation bar flag needs API 26 and is read from the app's compat attribute
        // rather than a framework one.
        val withNavBarFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            newSystemUiVisibility.withAppliedBitMask(
                SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                screenContext.getBooleanFromTheme(R.attr.windowLightNavigationBarCompat)
            )
        } else {
            newSystemUiVisibility
        }

        controller.baseActivity.setSystemUiVisibility(withNavBarFlag, controller.themeTag)
    }
}
