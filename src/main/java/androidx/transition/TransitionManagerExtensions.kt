package androidx.transition

import android.view.ViewGroup

/**
 * True while a transition started on this group by [TransitionManager.beginDelayedTransition] has
 * not yet begun running. Lives in this package because the pending list is package-private.
 */
fun ViewGroup.hasPendingTransitions(): Boolean = TransitionManager.sPendingTransitions.contains(this)
