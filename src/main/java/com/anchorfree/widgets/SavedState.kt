/*
 * Holds view state plus an optional sparse array of child states, writing the base state to the
 * parcel first and then a copy of the children.
 */
package com.anchorfree.widgets

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState(parcelable: Parcelable?) : View.BaseSavedState(parcelable) {

    var childrenStates: SparseArray<Parcelable>? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        val states = childrenStates
        // With no children set, only the base state is written.
        if (states != null) {
            val sparseArray = SparseArray<Parcelable>(states.size())
            repeat(states.size()) {
                sparseArray.append(states.keyAt(it), states.valueAt(it))
            }
            out.writeSparseArray(sparseArray)
        }
    }
}
