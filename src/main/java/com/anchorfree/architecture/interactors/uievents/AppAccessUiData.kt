/*
 * Immutable pair of UI flags: permission granted and isAppAccessCtaVisible.
 */
package com.anchorfree.architecture.interactors.uievents

data class AppAccessUiData(
    val isPermissionGranted: Boolean,
    val isAppAccessCtaVisible: Boolean
)
