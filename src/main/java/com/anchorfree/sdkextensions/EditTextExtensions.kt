/*
 * Helpers for EditText fields inside a TextInputLayout: reading their text, finding the enclosing
 * layout, switching its error display and end icon, and showing the end icon only while text is
 * present.
 */
package com.anchorfree.sdkextensions

import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

val EditText.textString: String
    get() = this.text.toString()

/**
 * Null when the field is invisible or gone, so hidden inputs drop out.
 */
val EditText.visibleString: String?
    get() = if (this.visibility == View.VISIBLE) {
        this.textString
    } else null

val EditText.textInputLayout
    get(): TextInputLayout? {
        // Walks up the ancestors until one is a TextInputLayout; reaching the root yields null.
        var parent = this.parent
        while (parent != null && parent !is TextInputLayout) {
            parent = parent.parent
        }
        return parent
    }

fun TextInputLayout.showErrorState() {
    // Any non-null error switches the layout into its error state; "-" is the text shown.
    error = "-"
}

fun TextInputLayout.hideError() {
    error = null
}

fun TextInputLayout.setInputMode() {
    editText?.run {
        if (!hasFocus()) requestFocus()
    }
    hideError()
    if (endIconMode != TextInputLayout.END_ICON_CLEAR_TEXT) {
        // The focus listener is captured before the mode switch and reassigned after it, so one
        // replaced during the switch is put back.
        val currentOnFocusChangeListener = editText?.onFocusChangeListener
        Timber.d("set end icon mode: clear")
        endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        currentOnFocusChangeListener?.let { editText?.onFocusChangeListener = it }
    }
}

fun TextInputLayout.setSuccessMode(@DrawableRes drawable: Int) {
    hideError()
    // With empty text the icon mode is left as it was and only the error is cleared.
    if (editText?.text?.isNotEmpty() == true) {
        val currentOnFocusChangeListener = editText?.onFocusChangeListener
        Timber.d("set end icon mode: success")
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        setEndIconDrawable(drawable)

        currentOnFocusChangeListener?.let { editText?.onFocusChangeListener = it }
    }
}

fun TextInputLayout.setNoneMode() {
    val currentOnFocusChangeListener = editText?.onFocusChangeListener
    Timber.d("set end icon mode: none")
    endIconMode = TextInputLayout.END_ICON_NONE

    currentOnFocusChangeListener?.let { editText?.onFocusChangeListener = it }
}

/**
 * The Completable emits nothing and ends only when the text stream ends; each change shows the end
 * icon when the text is non-empty and hides it otherwise.
 */
fun EditText.showPasswordToggleWhenTextAvailable(): Completable =
    textChanges().doAfterNext {
        textInputLayout?.run {
            isEndIconVisible = it.isNotEmpty()
        }
    }.ignoreElements()
