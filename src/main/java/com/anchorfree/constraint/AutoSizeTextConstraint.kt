/*
 * Keeps the referenced TextViews at one shared scale, so when any of them changes text size after
 * layout, all are rescaled by the same ratio. updatePreLayout records each current size and
 * installs layout listeners. A listener that sees a size change sets isAfterRequestLayout and
 * requests a layout. The next updatePostMeasure clears that flag and applies the ratio against the
 * sizes captured on the first pre-layout.
 */
package com.anchorfree.constraint

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.getAllReferencedViews
import com.anchorfree.sdkextensions.autoSizeMinTextSizeCompat
import com.anchorfree.sdkextensions.isTextSizeSame
import com.anchorfree.sdkextensions.setAutoSizeText
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.max

class AutoSizeTextConstraint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(
    context, attrs, defStyleAttr
) {

    private val textSizeMap = mutableMapOf<TextView, Float>()
    private val textSizeChangeListenersMap = mutableMapOf<TextView, OnGlobalLayoutListener>()
    /**
     * Sizes from the first updatePreLayout only, the baseline every ratio is measured from; a
     * TextView referenced later has no entry and makes updatePostMeasure throw.
     */
    private lateinit var initialTextSizes: Map<TextView, Float>
    /**
     * Set by a layout listener and cleared by updatePostMeasure, so scaling runs once per detected
     * change rather than on every measure.
     */
    private var isAfterRequestLayout = false

    private fun cleanListeners() {
        textSizeChangeListenersMap.forEach { (tv: TextView, listener: OnGlobalLayoutListener) ->
            tv.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    override fun updatePostMeasure(container: ConstraintLayout) {
        if (!isAfterRequestLayout) return

        isAfterRequestLayout = false

        // The smallest current size sets the ratio: an initial 20px now at 15px gives 0.75. With
        // no TextViews there is nothing to do.
        val lowSizeTv = getAllReferencedViews()
            .filterIsInstance<TextView>()
            .minByOrNull { it.textSize }
            ?: return

        val lowSize = lowSizeTv.textSize
        val initSize = initialTextSizes[lowSizeTv] ?: error("unregistered textView")
        val scaleCoefficient = lowSize / initSize
        Timber.i(
            """auto-size: lowest textView text = ${lowSizeTv.text},
                |initial textSize =$initSize, textSize = $lowSize
                |scaleCoefficient= $scaleCoefficient""".trimMargin()
        )

        if (abs(scaleCoefficient - 1) <= 0.01) {
            Timber.v("nothing was resized, additional action not needed")
            return
        }

        getAllReferencedViews()
            .filterIsInstance<TextView>()
            .forEach { tv: TextView ->
                val tvInitTextSize = initialTextSizes[tv] ?: error("unregistered textView")
                // Each view gets its baseline times the ratio, but never below its minimum
                // auto-size: a 24px baseline at 0.75 becomes 18px, or 20px if that minimum is 20.
                val newSize = max(
                    tvInitTextSize * scaleCoefficient,
                    tv.autoSizeMinTextSizeCompat.toFloat()
                )
                // Views already within 0.01px are skipped, which avoids setTextSize calls and the
                // relayout each one triggers.
                if (abs(tv.textSize - newSize) > 0.01) {
                    tv.setAutoSizeText(false)
                    tv.setTextSize(COMPLEX_UNIT_PX, newSize)
                }

                Timber.d("tv ${tv.text} had initial text size = $tvInitTextSize was scaled to size = ${tv.textSize}")
            }
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        // Recording and registering again on each pre-layout makes the listeners compare against
        // this pass's sizes.
        textSizeMap.clear()
        cleanListeners()
        getAllReferencedViews()
            .filterIsInstance<TextView>()
            .forEach { tv: TextView ->
                textSizeMap[tv] = tv.textSize
                val listener = OnGlobalLayoutListener {
                    if (!tv.isTextSizeSame(textSizeMap[tv]!!)) {
                        // Setting the flag before requesting layout lets the next
                        // updatePostMeasure do the scaling. Removing the listeners means one
                        // change makes only one request until the next pre-layout adds them back.
                        isAfterRequestLayout = true
                        requestLayout()
                        cleanListeners()
                    }
                }
                textSizeChangeListenersMap[tv] = listener
                tv.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

        // Captured once, so later passes, which see already-scaled sizes, don't overwrite the
        // baseline.
        if (!::initialTextSizes.isInitialized) {
            initialTextSizes = HashMap(textSizeMap)
        }
    }
}
