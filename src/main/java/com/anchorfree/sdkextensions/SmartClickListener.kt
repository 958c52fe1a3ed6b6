package com.anchorfree.sdkextensions

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores clicks coming within [CLICK_DELAY_MS] after the last accepted
 * click of any smart listener, so a double tap does not act twice or on two buttons.
 */
class SmartClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        if (acceptClick()) {
            onClick.invoke(v)
        }
    }

    companion object {
        private const val CLICK_DELAY_MS = 500L

        private var lastClickTime = 0L

        /**
         * While false, every click is accepted and none is recorded.
         */
        @JvmStatic
        var enabled: Boolean = true

        internal fun acceptClick(): Boolean {
            if (!enabled) return true
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < CLICK_DELAY_MS) return false
            lastClickTime = now
            return true
        }
    }
}
