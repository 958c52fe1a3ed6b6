/*
 * Closed set of navigation UI events: destination and root events hold an Int target plus optional
 * Bundle args, while the two objects and CustomEvent pass null args.
 */
package com.anchorfree.navigation

import android.os.Bundle

import com.anchorfree.architecture.flow.BaseUiEvent

sealed class NavigateUiEvent(val args: Bundle?) : BaseUiEvent {

    class NavigateEvent(val dest: Int, args: Bundle? = null) : NavigateUiEvent(args)
    class NavigateRootEvent(val startDestination: Int, args: Bundle? = null) : NavigateUiEvent(args)
    object NavigateBackEvent : NavigateUiEvent(null)
    object AlwaysOnDialogEvent : NavigateUiEvent(null)
    class CustomEvent(val data: Any): NavigateUiEvent(null)
}
