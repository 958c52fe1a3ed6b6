/*
 * Immutable settings-screen state that SettingsViewModel assembles from six streams, one per
 * field.
 */
package com.anchorfree.mvvmviewmodels

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.ThemeData

data class SettingsUiData(
    val notifyUnprotected: Boolean,
    val pauseSleep: Boolean,
    val protocol: String,
    val isKillSwitchEnabled: Boolean,
    val theme: ThemeData,
    val isXiaomi: Boolean
) : BaseUiData
