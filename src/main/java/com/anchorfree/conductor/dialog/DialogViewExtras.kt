package com.anchorfree.conductor.dialog

import com.anchorfree.conductor.args.Extras
import kotlinx.parcelize.Parcelize

/**
 * Arguments of a [DialogViewFragment] (or [DialogViewController]): analytics placement, texts,
 * buttons and the tag the listener gets back. Parcelable, so they go into the dialog's arguments
 * and survive recreation.
 *
 * The screens name the same argument in several ways, so the public constructor takes each of
 * those names and folds them into one property: the first one given wins.
 */
@Parcelize
class DialogViewExtras private constructor(
    override var sourcePlacement: String,
    override var sourceAction: String,
    val title: String?,
    val text: String,
    val positiveCta: String,
    val negativeCta: String?,
    val neutralCta: String?,
    val dialogTag: String,
    val dismissOnBackClick: Boolean,
    val dismissOnBackgroundClick: Boolean,
    val positiveTrackingAction: String? = null,
    val negativeTrackingAction: String? = null,
    val neutralTrackingAction: String? = null,
    val isLeanbackMode: Boolean = false,
    val positiveCtaColor: Int? = null,
    val notes: String = ""
) : Extras() {

    constructor(
        // screen the dialog is shown on
        screenName: String? = null,
        analyticsScreenName: String? = null,
        source: String? = null,
        // what made it appear
        sourceAction: String? = null,
        dialogTestTag: String? = null,
        element: String? = null,
        ctaButtonName: String? = null,
        dialogName: String? = null,
        tagCancel: String? = null,
        title: String? = null,
        titleText: String? = null,
        message: String? = null,
        messageText: String? = null,
        optMessage: String? = null,
        positiveCtaText: String? = null,
        positiveButton: String? = null,
        positiveText: String? = null,
        ctaPositive: String? = null,
        yes: String? = null,
        negativeCtaText: String? = null,
        negativeButton: String? = null,
        negativeText: String? = null,
        no: String? = null,
        neutralCtaText: String? = null,
        // tag handed back to the listener
        dialogTag: String? = null,
        dialogId: String? = null,
        tag: String? = null,
        tagCtaPositive: String? = null,
        // back closes the dialog
        isCancelable: Boolean = true,
        cancelable: Boolean = true,
        // a tap outside closes it
        isCanceledOnTouchOutside: Boolean = isCancelable && cancelable
    ) : this(
        sourcePlacement = screenName ?: analyticsScreenName ?: source ?: "",
        sourceAction = sourceAction ?: dialogTestTag ?: element ?: ctaButtonName ?: dialogName ?: tagCancel ?: "auto",
        title = title ?: titleText,
        text = message ?: messageText ?: optMessage ?: "",
        positiveCta = positiveCtaText ?: positiveButton ?: positiveText ?: ctaPositive ?: yes ?: "",
        negativeCta = negativeCtaText ?: negativeButton ?: negativeText ?: no,
        neutralCta = neutralCtaText,
        dialogTag = dialogTag ?: dialogId ?: tag ?: tagCtaPositive ?: "",
        dismissOnBackClick = isCancelable && cancelable,
        dismissOnBackgroundClick = isCanceledOnTouchOutside
    )
}
