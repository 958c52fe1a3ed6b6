package com.anchorfree.conductor

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells [listeners] when the view of [baseView] becomes visible or hidden: visible while it is
 * shown, some of it lies inside the window and the controller's visible hint is set (a pager sets
 * it for its current page only). Checked on every frame between [start] and [release]; listeners
 * hear only the changes.
 */
class BaseViewVisibilityDetector(
    private val baseView: BaseView<*, *, *>,
    private val listeners: List<VisibilityListener>
) {

    interface VisibilityListener {
        fun onViewVisible(view: View)
        fun onViewInvisible(view: View)
    }

    private var view: View? = null
    private var observer: ViewTreeObserver? = null
    private var isVisible = false

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        update()
        true
    }

    /**
     * Starts watching the controller's current view; does nothing while it has none.
     */
    fun start() {
        val view = baseView.view ?: return
        this.view = view
        observer = view.viewTreeObserver.also { it.addOnPreDrawListener(preDrawListener) }
        update()
    }

    /**
     * Stops watching; a view still counted as visible is reported hidden.
     */
    fun release() {
        observer?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDrawListener)
        observer = null
        view?.let { setVisible(it, false) }
        view = null
    }

    private fun update() {
        val view = view ?: return
        setVisible(view, baseView.isViewVisibleHint && view.isShown && view.getGlobalVisibleRect(Rect()))
    }

    private fun setVisible(view: View, visible: Boolean) {
        if (isVisible == visible) {
            return
        }
        isVisible = visible
        listeners.forEach {
            if (visible) it.onViewVisible(view) else it.onViewInvisible(view)
        }
    }
}
