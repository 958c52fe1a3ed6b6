/*
 * Shows, for the current activity, a dialog with a single toggle for the embedded CDMS config
 * setting. Pressing the positive button passes the toggle's state to DebugPreferences, which
 * stores it and ends the process. Closing the dialog any other way changes nothing.
 */
package com.anchorfree.debugpreferenceconfig

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.anchorfree.architecture.BaseActivity
import com.anchorfree.architecture.di.ActivityScope
import com.anchorfree.sdkextensions.setMarginsInDp
import javax.inject.Inject

@ActivityScope
class DebugUIPreferencesDelegate @Inject constructor(
        private val context: BaseActivity,
        private val debugPreferences: DebugPreferences
) : DebugUiConfig {

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun showEmbeddedConfigSwitcherDialog() {
        // The same full-width, wrap-height params are reused for the toggle and its container.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val switchCdms = ToggleButton(context).apply {
            layoutParams = params
            text = "Use only embedded CDMS Config"
            // Starts from useDebugEmbeddedConfig, not from the stored flag that
            // observeUseDebugEmbeddedConfig reads.
            isChecked = debugPreferences.useDebugEmbeddedConfig
        }
        val linearLayout = LinearLayout(context).apply {
            layoutParams = params
            orientation = LinearLayout.VERTICAL
            setMarginsInDp(left = 24, right = 24, top = 24, bottom = 24)
            addView(switchCdms)
        }


        // Only a positive button is set, and its listener reads isChecked when pressed, so the
        // toggle's state at that moment is what gets saved.
        AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog)
                .setTitle("Debug Embedded Cdms Config")
                .setView(linearLayout)
                .setPositiveButton("Set & restart") { _, _ ->
                    debugPreferences.setUseDebugEmbeddedCdms(switchCdms.isChecked)
                }
                .show()
    }
}
