/*
 * Takes a SettingsUiState snapshot of an ActiveSwitch, reading its state once and setting isNew
 * when newItems contains its name.
 */
package com.anchorfree.architecture.data.settings

fun ActiveSwitch.toUiItem(newItems: Set<String>): SettingsUiState {
    return SettingsUiState(
        name = name,
        trackingAction = trackingName,
        state = state,
        isNew = newItems.contains(name)
    )
}
