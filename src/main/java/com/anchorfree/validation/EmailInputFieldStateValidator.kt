/*
 * Turns edits and focus loss on an email field inside a TextInputLayout into validation events,
 * and shows a validation result back on that layout. emailValidationEvents merges a text stream
 * and a focus stream, and each builds its event from the field's current text through
 * createUiEvent. A FieldStatus passed to afterValidation sets an error message or the success mode
 * on the layout. The layout comes from textInput on each use, while the EditText is looked up once
 * at construction.
 */
package com.anchorfree.validation

import android.widget.EditText
import com.anchorfree.architecture.validation.EmailValidationEvent
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.sdkextensions.setInputMode
import com.anchorfree.sdkextensions.setSuccessMode
import com.anchorfree.sdkextensions.textString
import com.anchorfree.widgets.R
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class EmailInputFieldStateValidator<T : EmailValidationEvent>(
    private val textInput: () -> TextInputLayout,
    private val createUiEvent: (String) -> T,
    private val isValidatedOnTextChange: Boolean = false,
    private val isValidatedOnFocusChange: Boolean = false
) {

    init {
        // With both flags off, both streams are filtered to nothing, so emailValidationEvents
        // would never emit.
        require(isValidatedOnTextChange || isValidatedOnFocusChange) { "some validation mode have to be activated" }
    }

    /**
     * Construction fails with IllegalArgumentException if the layout has no EditText yet.
     */
    private val editText: EditText = requireNotNull(textInput().editText) { "text input $textInput must contain EditText" }

    fun afterValidation(status: FieldStatus) {
        val layout = textInput()
        when (status) {
            FieldStatus.EMPTY -> layout.error = layout.context.getString(R.string.validation_error_email_empty)
            FieldStatus.WRONG_FORMAT, FieldStatus.TOO_SHORT -> layout.error = layout.context.getString(R.string.validation_error_email_invalid)
            FieldStatus.NONE -> layout.setSuccessMode(R.drawable.ic_input_valid)
            // MISMATCH does not apply to a single email field, so passing it here fails loudly.
            FieldStatus.MISMATCH -> throw IllegalArgumentException("Bad error type for email")
        }
    }

    fun emailValidationEvents(): Observable<T> {
        // skip(1) drops the current-text value that textChanges emits on subscribe. In focus-only
        // mode, each edit still resets the layout to input mode, clearing the shown status, but no
        // event is emitted.
        val textEvents = editText.textChanges()
            .skip(1)
            .doOnNext {
                if (!isValidatedOnTextChange) {
                    textInput().setInputMode()
                }
            }
            .filter { isValidatedOnTextChange }
            .map {
                createUiEvent(editText.textString)
            }
        val focusEvents = editText.focusChanges()
            .filter {
                Timber.d("on focus changed of $editText, hasFocus: $it")
                // Emits only when focus is lost with some text, so leaving an empty field produces
                // no event.
                !it && editText.length() > 0
            }
            .filter { isValidatedOnFocusChange }
            .map {
                createUiEvent(editText.textString)
            }

        return focusEvents.mergeWith(textEvents)
    }
}
