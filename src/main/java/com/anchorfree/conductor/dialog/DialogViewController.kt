/*
 * Shows a modal dialog as a Conductor controller whose content and behaviour come entirely from a
 * DialogViewExtras bundle, and reports each button press to the target controller. The secondary
 * constructor stores the extras in the bundle and sets the listener as the target, so the bundle
 * constructor can rebuild the same dialog when Conductor restores it. onCreateView inflates the
 * binding, then postCreateView fills the texts, hides buttons that have no label, and wires clicks
 * to pop the dialog, notify the listener and track a click. A view event is tracked last, and back
 * presses are always consumed.
 */
package com.anchorfree.conductor.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.anchorfree.conductor.BaseController
import com.anchorfree.conductor.HasExtras
import com.anchorfree.conductor.R
import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.databinding.LayoutDialogBinding
import com.anchorfree.sdkextensions.cloneInTheme
import com.anchorfree.sdkextensions.getThemeResourceReference
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.ucrtracking.events.buildUiViewEvent
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

/**
 * T only exists to bound the secondary constructor's listener to be both a Controller and a
 * DialogControllerListener.
 */
class DialogViewController<T>(bundle: Bundle) :
    BaseController(bundle),
    HasExtras<DialogViewExtras> where T : Controller, T : DialogControllerListener {

    /**
     * Setting targetController here is what lets dialogListener find the listener again after the
     * controller is restored from its bundle.
     */
    constructor(listener: T, args: DialogViewExtras) : this(args.toBundle()) {
        targetController = listener
    }

    override val extras: DialogViewExtras = Extras.fromBundle(args)
    private val title by lazy { extras.title }
    private val text by lazy { extras.text }
    private val positiveCta by lazy { extras.positiveCta }
    private val negativeCta by lazy { extras.negativeCta }
    private val neutralCta by lazy { extras.neutralCta }

    private val dialogTag by lazy { extras.dialogTag }
    private val positiveTrackingAction by lazy { extras.positiveTrackingAction }
    private val negativeTrackingAction by lazy { extras.negativeTrackingAction }
    private val neutralTrackingAction by lazy { extras.neutralTrackingAction }

    private val isLeanbackMode by lazy { extras.isLeanbackMode }
    private val dismissOnBackgroundClick by lazy { extras.dismissOnBackgroundClick }
    private val dismissOnBackClick by lazy { extras.dismissOnBackClick }
    /**
     * Resolved on first use, which is the first click, so the cast only throws then if the target
     * is null or not a listener.
     */
    private val dialogListener: DialogControllerListener by lazy { targetController as DialogControllerListener }

    private lateinit var screenContext: Context

    private fun dismiss() {
        router.popController(this@DialogViewController)
    }

    private var nullableBinding: LayoutDialogBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: LayoutDialogBinding get() = requireNotNull(nullableBinding)

    /**
     * Both defaults fade over 100 ms and pass false for removesFromViewOnPush, so the screen
     * underneath stays visible behind the dialog.
     */
    fun transaction(
        pushHandler: ControllerChangeHandler? = FadeChangeHandler(100, false),
        popHandler: ControllerChangeHandler? = FadeChangeHandler(100, false)
    ): RouterTransaction {
        return RouterTransaction.with(this)
            .pushChangeHandler(pushHandler)
            .popChangeHandler(popHandler)
    }

    /**
     * The dialog tag doubles as the screen name.
     */
    override val screenName: String
        get() = dialogTag

    /**
     * With dismissOnBackClick false, the dialog stays open and nothing beneath it handles the
     * press.
     */
    override fun handleBack(): Boolean {
        if (dismissOnBackClick) {
            dismiss()
        }
        // consume back button event regardless
        return true
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Builds a themed copy of the context from the conductorDialogStyle attribute, passing
        // Dialog_Default as the fallback style.
        screenContext = context.cloneInTheme(
            context.getThemeResourceReference(
                R.attr.conductorDialogStyle,
                R.style.Dialog_Default
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToParent is false because Conductor adds the returned root to the container
        // itself.
        nullableBinding = LayoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun postCreateView(view: View) {
        super.postCreateView(view)

        binding.apply {
            dialogTitle.text = title
            // Only the title collapses when absent; dialogText is always shown, even when text is
            // null.
            dialogTitle.visibility = if (title != null) View.VISIBLE else View.GONE

            dialogText.text = text

            // The positive button is never hidden, unlike the other two, even when positiveCta is
            // null.
            dialogCtaPositive.apply {
                text = positiveCta
                extras.positiveCtaColor?.let { setTextColor(it) }
                // The pop is requested before the listener is notified, and a click event is
                // tracked only when a tracking action was supplied.
                setSmartClickListener {
                    dismiss()
                    dialogListener.onPositiveCtaClicked(dialogTag)
                    positiveTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(dialogTag, it)) }
                }

                // In leanback mode only this button requests focus, so it starts selected without
                // touch; the other buttons just become focusable.
                if (isLeanbackMode) {
                    isFocusableInTouchMode = isLeanbackMode
                    isFocusable = isLeanbackMode
                    requestFocus()
                }
            }

            dialogCtaNegative.apply {
                if (negativeCta != null) {
                    text = negativeCta
                    setSmartClickListener {
                        dismiss()
                        dialogListener.onNegativeCtaClicked(dialogTag)
                        negativeTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(dialogTag, it)) }
                    }
                    if (isLeanbackMode) {
                        isFocusableInTouchMode = isLeanbackMode
                        isFocusable = isLeanbackMode
                    }
                } else {
                    visibility = View.GONE
                }
            }

            dialogCtaNeutral.apply {
                if (neutralCta != null) {
                    text = neutralCta
                    setSmartClickListener {
                        dismiss()
                        dialogListener.onNeutralCtaClicked(dialogTag)
                        neutralTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(dialogTag, it)) }
                    }
                    if (isLeanbackMode) {
                        isFocusableInTouchMode = isLeanbackMode
                        isFocusable = isLeanbackMode
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // Here the listener is notified before dismiss, the reverse of the button order, and
            // no click event is tracked.
            if (dismissOnBackgroundClick) {
                dialogBackground.setSmartClickListener {
                    dialogListener.onBackgroundCtaClicked(dialogTag)

                    dismiss()
                }
            }
        }

        // Runs on every view creation, so a recreated view tracks another view event.
        Ucr.trackEvent(
            buildUiViewEvent(dialogTag, extras.sourcePlacement, extras.sourceAction, extras.notes)
        )
    }
}
