package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.anchorfree.widgets.R

/**
 * Applies the typeface of the edit text to the hint text, keeping the default typeface
 * for the collapsed hint.
 */
class FontCompatInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    @SuppressLint("RestrictedApi")
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // editText is read only after super.addView has handled the child. It stays null until an
        // edit text has been added.
        super.addView(child, index, params)
        editText?.let { editText ->
            collapsingTextHelper.setTypefaces(editText.typeface)
            // setTypefaces covers both hint states, so the collapsed hint is put back to the
            // default afterwards.
            collapsingTextHelper.setCollapsedTypeface(Typeface.DEFAULT)
        }
    }
}
