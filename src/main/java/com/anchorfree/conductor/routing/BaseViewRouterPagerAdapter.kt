/*
 * Turns Conductor pager page changes into BaseView visibility hints. On each primary-item report,
 * every BaseView in the previous primary router's backstack is marked hidden and every one in the
 * new router's backstack is marked visible. currentPrimaryRouter carries the previous router
 * between calls.
 */
package com.anchorfree.conductor.routing

import android.view.ViewGroup

import com.anchorfree.conductor.BaseView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

/**
 * Abstract [com.bluelinelabs.conductor.viewpager.RouterPagerAdapter] that triggers
 * [com.anchorfree.conductor.BaseView.setViewVisibleHint] directly to views.
 */
abstract class BaseViewRouterPagerAdapter(host: BaseView<*, *, *>) : RouterPagerAdapter(host) {

    private var currentPrimaryRouter: Router? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        val newPrimaryRouter = obj as Router
        // The pager can report the same page again; takeIf then yields null, so a router is never
        // hidden just before being shown. On the first call currentPrimaryRouter is null, so only
        // the show step runs.
        val oldPrimaryRouter = currentPrimaryRouter.takeIf { it != newPrimaryRouter }

        if (null != oldPrimaryRouter) {
            setVisibilityHint(oldPrimaryRouter, false)
        }

        setVisibilityHint(newPrimaryRouter, true)

        currentPrimaryRouter = newPrimaryRouter
    }

    private fun setVisibilityHint(router: Router, visible: Boolean) {
        router.backstack
            .asSequence()
            .map { it.controller }
            .filterIsInstance<BaseView<*, *, *>>()
            .forEach { it.isViewVisibleHint = visible }
    }
}
