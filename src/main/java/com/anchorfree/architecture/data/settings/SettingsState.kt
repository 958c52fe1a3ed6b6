/*
 * One setting: name, tracking action, on/off state, and new flag.
 */
package com.anchorfree.architecture.data.settings

interface SettingsState {
    val name: String
    val trackingAction: String
    val state: Boolean
    val isNew: Boolean
}
