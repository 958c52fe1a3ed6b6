package com.anchorfree.debugpreferenceconfig

/**
 * Debug-only UI entry points; DebugUIPreferencesDelegate shows them over the current activity.
 */
interface DebugUiConfig {
    fun showEmbeddedConfigSwitcherDialog()
}
