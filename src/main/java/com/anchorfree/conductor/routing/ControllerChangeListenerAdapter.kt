/*
 * Implements both Conductor controller-change callbacks as empty methods, so a subclass overrides
 * only the one it needs.
 */
package com.anchorfree.conductor.routing

import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

abstract class ControllerChangeListenerAdapter : ControllerChangeHandler.ControllerChangeListener {
    /**
     * A subclass that overrides neither callback does nothing when controllers change.
     */
    override fun onChangeStarted(
            from: Controller?,
            to: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
    }
    override fun onChangeCompleted(
        from: Controller?,
        to: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
    }
}
