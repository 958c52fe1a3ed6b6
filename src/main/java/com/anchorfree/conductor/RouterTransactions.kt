package com.anchorfree.conductor

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

/**
 * A transaction that shows [controller] with the given change handlers, tagged so the router can
 * find it again by [tag].
 */
fun buildTransaction(
    controller: Controller,
    pushHandler: ControllerChangeHandler?,
    popHandler: ControllerChangeHandler?,
    tag: String?
): RouterTransaction =
    RouterTransaction.with(controller)
        .pushChangeHandler(pushHandler)
        .popChangeHandler(popHandler)
        .tag(tag)
