package androidx.constraintlayout.widget

import android.view.View
import kotlin.reflect.KClass

/**
 * Returns all views that are referenced by [ConstraintHelper.mIds].
 *
 * @see ConstraintHelper.getAllReferencedViews
 */
fun ConstraintHelper.getAllReferencedViews(): List<View> {
    // Throws if the helper has no parent or its parent is not a ConstraintLayout.
    val constraintLayout = parent as ConstraintLayout
    // Only the first mCount entries of mIds are read; later slots are ignored.
    return (0 until mCount)
        .map { index -> mIds[index] }
        .map { id -> constraintLayout.getViewById(id) }
        .toList()
}

/**
 * Returns all views on specific or superclass that are referenced by [ConstraintHelper.mIds].
 *
 * @see ConstraintHelper.getAllReferencedViews
 */
inline fun <reified T : View> ConstraintHelper.getAllReferencedViews(instanceClass: KClass<T>): List<T> {
    // Only views of type T are kept; others are dropped.
    return getAllReferencedViews().filterIsInstance<T>()
}
