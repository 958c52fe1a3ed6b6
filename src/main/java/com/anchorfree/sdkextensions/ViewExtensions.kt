/*
 * Extension helpers for Android views: stacking click listeners, building shadowed card
 * backgrounds, setting margins and padding in dp, checking where a view sits on screen, routing
 * window insets, and showing or hiding the keyboard. addOnClickListener reads the listener already
 * on a view through getOnClickListener's reflection and folds it, with the new one, into a single
 * composite listener. setShadowCardBackground works out a padding rect and shadow offset from the
 * gravity, then builds one layer per state through createDrawable. The on-screen checks share
 * getViewAndScreenRect, which pairs a view's global visible rect with the full display size.
 */
package com.anchorfree.sdkextensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.scrollChangeEvents
import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * When the view has no child with this id, the call does nothing.
 */
fun SearchView.addOnCleanSearchClickListener(listener: View.OnClickListener) {
    this.findViewById<View>(R.id.search_close_btn)?.addOnClickListener(listener)
}

fun View.addOnClickListener(additionalOnClickListener: View.OnClickListener) {
    // This is null when the view has no listener or when the reflective read fails.
    val onClickListener = getOnClickListener()

    // Because this is a local class, every call tests against the same class. So a composite set
    // by an earlier call is recognised and reused.
    class CompositeClickListener(val listeners: MutableList<View.OnClickListener?>) : View.OnClickListener {

        // The starting list holds whatever listener was already set, which may be null. Null
        // entries are skipped in onClick.
        constructor(listener: View.OnClickListener?) : this(mutableListOf(listener))

        // smart click throttling is suspended so that every listener gets the same click
        override fun onClick(v: View) {
            val enabled = SmartClickListener.enabled
            SmartClickListener.enabled = false
            for (listener in listeners) {
                listener?.onClick(v)
            }
            SmartClickListener.enabled = enabled
        }
    }

    // Reusing an existing composite keeps the list flat and in call order. For example, setting A
    // and then adding B and C gives one composite holding [A, B, C], not nested wrappers.
    val listener = if (onClickListener is CompositeClickListener) {
        onClickListener
    } else {
        CompositeClickListener(onClickListener).also {
            setOnClickListener(it)
        }
    }
    listener.listeners.add(additionalOnClickListener)
}
/**
 * Builds one filled rounded shape with a drop shadow and wraps it in a LayerDrawable. The layer
 * insets leave room around the shape for the shadow to be drawn.
 */
private fun createDrawable(
    view: View,
    rect: Rect,
    @ColorInt color: Int,
    @ColorInt shadowColor: Int,
    shadowRadius: Float,
    cornerRadius: Int,
    radii: FloatArray,
    shadowDy: Float
): Drawable {
    val shapeDrawable = ShapeDrawable()
    shapeDrawable.setPadding(rect)

    shapeDrawable.paint.color = color

    // The blur is a third of shadowRadius, so 12f gives a 4f blur. The shadow is shifted only
    // vertically, by shadowDy.
    shapeDrawable.paint.setShadowLayer(shadowRadius / 3f, 0f, shadowDy, shadowColor)
    // Shadow layers on non-text shapes are not drawn under hardware acceleration on older platform
    // versions, so the whole view is moved to a software layer.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
    shapeDrawable.shape = RoundRectShape(radii, null, null)

    val drawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
    // Called with inset as cornerRadius, so an inset of 6 gives side insets of 6 and top and
    // bottom insets of 12.
    drawable.setLayerInset(0, cornerRadius, cornerRadius * 2, cornerRadius, cornerRadius * 2)
    return drawable
}

fun View.dp2px(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.625
    // gives 26.25 + 0.5 = 26.75, which becomes 26.
    return (dp * density + 0.5f).toInt()
}

@CheckResult
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun View.draws(): Observable<Unit> = ViewTreeObserverDrawObservable(this)

fun generateViewIdCompat() = ViewCompat.generateViewId()

fun RecyclerView.getDecoratedBounds(
        recyclerViewChild: View,
        outBounds: Rect,
        ignoreLeftMargin: Boolean = false,
        ignoreTopMargin: Boolean = false,
        ignoreRightMargin: Boolean = false,
        ignoreBottomMargin: Boolean = false) {

    // Throws ClassCastException if the child's layout params are not RecyclerView.LayoutParams.
    val params = recyclerViewChild.layoutParams as RecyclerView.LayoutParams

    // The rect starts out including decorations and margins. Each flag left false pulls that edge
    // back in by its margin. For example, left 0 with a leftMargin of 8 becomes 8.
    getDecoratedBoundsWithMargins(recyclerViewChild, outBounds)

    if (!ignoreLeftMargin) {
        outBounds.left += params.leftMargin
    }
    if (!ignoreTopMargin) {
        outBounds.top += params.topMargin
    }
    if (!ignoreRightMargin) {
        outBounds.right -= params.rightMargin
    }
    if (!ignoreBottomMargin) {
        outBounds.bottom -= params.bottomMargin
    }
}

fun BottomNavigationView.getMenuView(): BottomNavigationMenuView {
    // Assumes the first child is the menu view; any other child type makes the cast throw.
    return getChildAt(0) as BottomNavigationMenuView
}

// Reads the currently set click listener from the view's private fields via reflection
fun View.getOnClickListener(): View.OnClickListener? =
    runCatching {
        // Reads View's private mListenerInfo, then its mOnClickListener. Any exception inside,
        // including one raised from a null info object, is logged and turned into null.
        View::class.java.getDeclaredField("mListenerInfo").apply {
            isAccessible = true
        }.run {
            val listenerInfo = get(this@getOnClickListener)
            listenerInfo::class.java.getDeclaredField("mOnClickListener").apply {
                isAccessible = true
            }.run {
                get(listenerInfo) as? View.OnClickListener
            }
        }
    }.onFailure { e ->
        Timber.e(e)
    }.getOrNull()


fun ViewGroup.getTallestChildHeight(widthMeasureSpec: Int): Int {
    var tallest = 0
    for (i in 0 until childCount) {
        with(getChildAt(i)) {
            // Each child is measured with the parent's width spec and an unspecified height, so
            // measuredHeight is its natural height. This overwrites the children's measured sizes.
            // With no children the result is 0.
            measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            if (measuredHeight > tallest) {
                tallest = measuredHeight
            }
        }
    }
    return tallest
}

fun View.getTopParent(): View {
    var parent = this

    // Climbs while the parent is a View, so it stops at the root view. A detached view returns
    // itself.
    while (parent.parent is View) {
        parent = parent.parent as View
    }
    return parent
}

private fun View.getViewAndScreenRect(): Pair<Rect, Rect> {
    val visible = getVisibleRect()

    // These are the metrics of the whole display, not of this window.
    val displayMetrics = Resources.getSystem().displayMetrics
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels

    val screen = Rect(0, 0, width, height)

    return visible to screen
}

fun View.getVisibleRect(): Rect {
    val visibleRect = Rect()
    // The Boolean result of getGlobalVisibleRect is dropped; only the filled rect is returned.
    getGlobalVisibleRect(visibleRect)

    return visibleRect
}

@CheckResult
fun ViewGroup.globalFocusChanges(): Observable<FocusChange> = ViewFocusChangeObservable(this)

/**
 * Looks only at direct children; an empty group gives false.
 */
fun ViewGroup.hasVisibleChildren() = children.any { it.isVisible }

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun inflate(@LayoutRes layoutRes: Int, parent: ViewGroup, isAttachToRoot: Boolean = false): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, isAttachToRoot)

/**
 * Binds the parent and attach flag, so callers pass only a layout id.
 */
fun inflater(parent: ViewGroup, isAttachToRoot: Boolean = false): (Int) -> View = {
    inflate(it, parent, isAttachToRoot)
}

fun View.isFullyOnScreen(): Boolean {
    val (visible, screen) = getViewAndScreenRect()

    val visibleH = visible.right - visible.left
    val visibleV = visible.bottom - visible.top

    // The visible part must lie inside the screen and match the view's full size. For example, a
    // 100x50 view clipped to 100x30 gives false.
    return screen.contains(visible) && visibleH == this.width && visibleV == this.height
}

fun View.isInVisibleRect(): Boolean {
    val (visible, screen) = getViewAndScreenRect()

    // Rect.intersect shrinks the local visible rect to the overlap and returns whether any overlap
    // exists.
    return visible.intersect(screen)
}

fun View.isIntersectsWith(other: View): Boolean {
    val (visible, _) = getViewAndScreenRect()
    val (visibleOther, _) = other.getViewAndScreenRect()

    // Compares the two global visible rects; the screen rects are ignored.
    return visible.intersect(visibleOther)
}

fun View.performHapticFeedbackDefault() {
    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}

fun View.preserveWindowInsets(applyTopInset: Boolean = true, applyBottomInset: Boolean = false) {
    fitsSystemWindows = true

    // Throws if the params are not MarginLayoutParams. The margins are captured once, here, so
    // every insets pass adds to the original values. With a top margin of 16 and an inset of 24,
    // each pass gives 40 rather than growing.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val topMargin = params.topMargin
    var bottomMargin = params.bottomMargin

    setOnApplyWindowInsetsListener { _, insets ->
        if (applyTopInset) {
            val newTopMargin = topMargin + insets.systemWindowInsetTop
            val marginStart = params.marginStart
            val marginEnd = params.marginEnd
            val currentBottomMargin = params.bottomMargin
            params.updateMarginsRelative(marginStart, newTopMargin, marginEnd, currentBottomMargin)
            Timber.d("top inset = ${insets.systemWindowInsetTop}, top margin = $newTopMargin")
        }

        // This runs after the top branch, so currentTopMargin already holds any top margin just
        // set.
        if (applyBottomInset) {
            val newBottomMargin = bottomMargin + insets.systemWindowInsetBottom
            val marginStart = params.marginStart
            val currentTopMargin = params.topMargin
            val marginEnd = params.marginEnd
            params.updateMarginsRelative(marginStart, currentTopMargin, marginEnd, newBottomMargin)
            Timber.d("bottom inset = ${insets.systemWindowInsetBottom}, bottom margin = $newBottomMargin")
        }

        // The consumed copy is returned, so children do not receive these system window insets.
        insets.consumeSystemWindowInsets()
    }
}

fun View.preventFocus() {
    // Throws IllegalStateException when the parent is not a View. Focus is handed to the parent so
    // that this view does not take it.
    val parentView = parent as? View ?: error("the view must have parent")
    parentView.isFocusable = true
    parentView.isFocusableInTouchMode = true
    parentView.requestFocus()
}

fun View.requestApplyInsetsCompat() {
    requestApplyInsets()
}

fun View.safeScrollChangeEvents(): Observable<ViewScrollChangeEvent> {
    // scrollChangeEvents relies on a scroll-change listener that needs API 23. On older versions
    // the empty observable completes at once.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        scrollChangeEvents()
    } else {
        Observable.empty()
    }
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setDrawableRes(@DrawableRes resId: Int) {
    // A resource id of 0 is not valid, so it clears the image instead.
    if (resId == 0) {
        setImageDrawable(null)
    } else {
        setImageResource(resId)
    }
}

fun View.setMargins(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
) {
    val layoutParams = layoutParams
    // When the params are not margin params, the margins stay unchanged, but the params are still
    // set back and a layout is requested.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
    } else if (layoutParams is RelativeLayout.LayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
    } else if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
    } else if (layoutParams is FrameLayout.LayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
    }
    setLayoutParams(layoutParams)
    requestLayout()
}

/**
 * Each value is converted separately with dp2px's rounding.
 */
fun View.setMarginsInDp(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
        setMargins(dp2px(left), dp2px(top), dp2px(right), dp2px(bottom))

fun View.setNestedScrollingEnabledCompat(enabled: Boolean) {
    ViewCompat.setNestedScrollingEnabled(this, enabled)
}

fun View.setPaddingInDpCompat(
        left: Float = 0f,
        top: Float = 0f,
        right: Float = 0f,
        bottom: Float = 0f
) {
    setPadding(context.dpToPx(left), context.dpToPx(top), context.dpToPx(right), context.dpToPx(bottom))
}

fun View.setPaddingRelativeCompat(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    ViewCompat.setPaddingRelative(this, start, top, end, bottom)
}

/**
 * gravity picks which edge gets a double inset and which way the shadow shifts. With inset 6:
 * CENTER gives top and bottom 6 and dy 0; TOP gives top 12, bottom 6 and dy -2; any other value
 * gives top 6, bottom 12 and dy 2.
 */
fun View.setShadowCardBackground(
    @ColorInt color: Int,
    @ColorInt shadowColor: Int,
    shadowRadius: Float,
    inset: Int,
    gravity: Int = Gravity.TOP,
    @ColorInt pressedColor: Int? = null
) {
    // All four corners use shadowRadius for both x and y.
    val radii = floatArrayOf(
            shadowRadius, shadowRadius,
            shadowRadius, shadowRadius,
            shadowRadius, shadowRadius,
            shadowRadius, shadowRadius
    )

    val paint = Paint().apply {
        style = Paint.Style.FILL
        setShadowLayer(shadowRadius, 0f, 0f, 0)
    }

    val rect = Rect().apply {
        left = inset
        right = inset
    }

    val shadowDy: Float
    if (gravity == Gravity.CENTER) {
        rect.apply {
            top = inset
            bottom = inset
        }

        shadowDy = 0f
    } else if (gravity == Gravity.TOP) {
        rect.apply {
            top = inset * 2
            bottom = inset
        }

        // The inset is negated as an Int before the float division. An inset of 7 gives -2.333f.
        shadowDy = -1 * inset / 3f
    } else {
        rect.apply {
            top = inset
            bottom = inset * 2
        }

        shadowDy = inset / 3f
    }

    val drawable = StateListDrawable()
    // StateListDrawable uses the first state that matches. The empty state set matches everything,
    // so the pressed state must be added before it to be reachable.
    if (pressedColor != null) {
        drawable.addState(intArrayOf(android.R.attr.state_pressed), createDrawable(this, rect, pressedColor, shadowColor, shadowRadius, inset, radii, shadowDy))
    }
    drawable.addState(intArrayOf(), createDrawable(this, rect, color, shadowColor, shadowRadius, inset, radii, shadowDy))

    background = drawable
}

@Suppress("DEPRECATION")
fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    // setTextAppearance(int) arrived in API 23; older versions need the context overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    } else {
        setTextAppearance(context, resId)
    }
}

fun ViewGroup.setupRecursiveInsetsMode() {
    // Hands the insets to descendants that fit system windows, then consumes them, so normal
    // dispatch does not repeat them.
    setOnApplyWindowInsetsListener { v, insets ->
        dispatchInsetsRecursively(v, insets, v)
        insets.consumeSystemWindowInsets()
    }
}

/**
 * Walks depth-first. The container is skipped so that its own listener is not entered again from
 * inside itself.
 */
private fun dispatchInsetsRecursively(container: View, insets: WindowInsets, current: View) {
    if (current != container && current.fitsSystemWindows) {
        current.dispatchApplyWindowInsets(insets)
    }

    if (current is ViewGroup) {
        for (i in 0 until current.childCount) {
            dispatchInsetsRecursively(container, insets, current.getChildAt(i))
        }
    }
}

fun View.showKeyboard() {
    // Focus is requested first because the input method shows for the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Returns null when the spinner is hidden or nothing is selected.
 */
fun Spinner.visibleString(): String? {
    return if (isVisible) {
        selectedItem?.toString()
    } else {
        null
    }
}

fun RecyclerView.LayoutManager.hasVisibleChildren(): Boolean {
    var result = false
    if (childCount > 0) {
        for (i in 0 until childCount) {
            // A ViewGroup child counts when any of its direct children is visible; other views
            // count by their own visibility. Null children are skipped, and the loop stops at the
            // first true.
            result = getChildAt(i)?.let { (it as? ViewGroup)?.hasVisibleChildren() ?: it.isVisible } ?: continue
            if (result) {
                break
            }
        }
    }
    Timber.v("hasVisibleChildren ? $result")
    return result
}
