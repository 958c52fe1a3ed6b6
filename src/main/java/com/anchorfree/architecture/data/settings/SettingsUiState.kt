/*
 * Immutable settings row state, where trackingAction falls back to name and both state and isNew
 * default to false.
 */
package com.anchorfree.architecture.data.settings

data class SettingsUiState(
    override val name: String,
    override val trackingAction: String = name,
    override val state: Boolean = false,
    override val isNew: Boolean = false
) : SettingsState
