/*
 * Click helpers that suppress repeated taps. One helper detaches itself after the first click,
 * others wrap SmartClickListener types, and Rx streams keep only the first click in each
 * CLICK_DELAY window.
 */
package com.anchorfree.sdkextensions

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY = 200L

fun View.setOneTimeClickListener(listener: (View) -> Unit) {
    setOnClickListener {
        // Cleared before the callback runs, so the callback may install a new listener without it
        // being wiped.
        setOnClickListener(null)
        listener(it)
    }
}

fun View.setSmartClickListener(function: (() -> Unit)?) {
    // A null function removes the click listener.
    setOnClickListener(function?.let { SmartClickListener { function() } })
}

fun Toolbar.setSmartOnMenuItemClickListener(listener: MenuItem.() -> Boolean) {
    setOnMenuItemClickListener(SmartOnMenuItemClickListener(listener))
}

/**
 * throttleFirst example: clicks at 0, 150 and 250 ms emit at 0 and 250, because 150 falls inside
 * the first 200 ms window.
 */
fun View.smartClicks(scheduler: Scheduler = Schedulers.computation()): Observable<View> =
    clicks()
        .throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS, scheduler)
        .map { this }

/**
 * Uses throttleFirst's default computation scheduler, and the listener runs after downstream
 * subscribers receive each click.
 */
fun View.smartClicks(listener: (View) -> Unit): Observable<View> = clicks()
    .throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS)
    .map { this }
    .doAfterNext(listener)
