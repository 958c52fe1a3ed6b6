package com.anchorfree.conductor.dialog

/**
 * Receives the button taps of a [DialogViewFragment] or [DialogViewController]. Every method is a
 * no-op by default, so a screen overrides only the buttons its dialogs have; the dialog tag tells
 * apart several dialogs sent to one listener.
 */
interface DialogControllerListener {

    fun onPositiveCtaClicked(dialogTag: String) = Unit

    fun onNegativeCtaClicked(dialogTag: String) = Unit

    fun onNeutralCtaClicked(dialogTag: String) = Unit

    /** The dialog was dismissed by a tap outside it or by back, without a button. */
    fun onBackgroundCtaClicked(dialogTag: String) = Unit
}
