/*
 * Adapts Conductor controllers to a simpler contract: a two-argument onCreateView and an optional
 * postCreateView hook. The hook is driven by a lifecycle listener that is attached while the
 * controller has a context and detached when it loses it.
 */
package com.anchorfree.conductor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.anchorfree.ucrtracking.TrackingConstants
import com.bluelinelabs.conductor.Controller

abstract class BaseController(bundle: Bundle?) : Controller(bundle), NamedScreen {

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Adding here and removing in onContextUnavailable keeps one registration per context
        // attachment.
        addLifecycleListener(lifecycleListener)
    }

    override fun onContextUnavailable() {
        super.onContextUnavailable()
        removeLifecycleListener(lifecycleListener)
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View =
        onCreateView(inflater, container)

    @TrackingConstants.ScreenNames.ScreenName
    abstract override val screenName: String?

    private val lifecycleListener = object : Controller.LifecycleListener() {
        override fun postCreateView(controller: Controller, view: View) {
            this@BaseController.postCreateView(view)
        }
    }

    open fun postCreateView(view: View) = Unit
}
