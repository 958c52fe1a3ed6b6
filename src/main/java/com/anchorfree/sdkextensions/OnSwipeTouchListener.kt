/*
 * Turns fling gestures on a view into one of four optional swipe callbacks. onTouch feeds every
 * event to a GestureDetector, whose listener decides the fling's direction and fires the matching
 * lambda.
 */
package com.anchorfree.sdkextensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import timber.log.Timber

class OnSwipeTouchListener(
	context: Context,
	private val onSwipeRightListener: (() -> Unit)? = null,
	private val onSwipeLeftListener: (() -> Unit)? = null,
	private val onSwipeTopListener: (() -> Unit)? = null,
	private val onSwipeBottomListener: (() -> Unit)? = null,
) : View.OnTouchListener {
	
	private val gestureDetector = GestureDetector(context, GestureListener())
	
	
	@SuppressLint("ClickableViewAccessibility")
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		// A null event is reported as not consumed.
		return gestureDetector.onTouchEvent(event ?: return false)
	}
	
	inner class GestureListener : SimpleOnGestureListener() {
		/**
		 * Consuming the down event makes the view keep sending the later move and up events, so a
		 * fling can be recognized.
		 */
		override fun onDown(e: MotionEvent): Boolean {
			return true
		}
		
		override fun onFling(
			e1: MotionEvent?,
			e2: MotionEvent, velocityX: Float, velocityY: Float
		): Boolean {
			
			e1 ?: return false
			e2 ?: return false
			
			var result = false
			try {
				val diffY = e2.y - e1.y
				val diffX = e2.x - e1.x
				// The larger axis picks the direction. For example, diffX=120, diffY=-30 and
				// velocityX=200 is a right swipe, because both 120 and 200 exceed 80.
				if (abs(diffX) > abs(diffY)) {
					if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
						if (diffX > 0) {
							// When the matching callback is null, the fling counts as unhandled.
							onSwipeRightListener?.invoke() ?: return false
						} else {
							onSwipeLeftListener?.invoke() ?: return false
						}
					} else {
						return false
					}
				} else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
					if (diffY > 0) {
						onSwipeBottomListener?.invoke() ?: return false
					} else {
						onSwipeTopListener?.invoke() ?: return false
					}
				} else {
					return false
				}
				// Exceptions thrown by a callback are logged, and the fling is reported as not
				// consumed.
				result = true
				
			} catch (exception: Exception) {
				Timber.e(exception)
			}
			return result
		}
	}
	
	/**
	 * Distance in pixels and speed in pixels per second that a fling must exceed on its dominant
	 * axis.
	 */
	private companion object {
		@Deprecated("")
		const val SWIPE_THRESHOLD = 80
		
		@Deprecated("")
		const val SWIPE_VELOCITY_THRESHOLD = 80
	}
}
