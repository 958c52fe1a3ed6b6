package com.anchorfree.conductor.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.anchorfree.conductor.args.Extras
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.ucrtracking.events.buildUiViewEvent

/**
 * The fragment form of [DialogViewController]: a title, a message and up to three buttons built
 * from [DialogViewExtras]. A button closes the dialog and then tells the listener with the dialog
 * tag; a cancel (back or a tap outside, where the extras allow them) calls onBackgroundCtaClicked.
 */
class DialogViewFragment() : DialogFragment() {

    private var controllerListener: DialogControllerListener? = null

    constructor(controllerListener: DialogControllerListener, dialogViewExtras: DialogViewExtras) : this() {
        this.controllerListener = controllerListener
        arguments = dialogViewExtras.toBundle()
    }

    private val extras: DialogViewExtras by lazy { Extras.fromBundle(requireArguments()) }

    /**
     * After a recreation the listener given to the constructor is gone: the screen that showed the
     * dialog is then the parent fragment (child manager) or the current one beside it.
     */
    private val listener: DialogControllerListener?
        get() = controllerListener
            ?: parentFragment as? DialogControllerListener
            ?: parentFragmentManager.primaryNavigationFragment as? DialogControllerListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = extras.dismissOnBackClick
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(extras.text)
            .setPositiveButton(extras.positiveCta) { _, _ ->
                listener?.onPositiveCtaClicked(extras.dialogTag)
                extras.positiveTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(extras.dialogTag, it)) }
            }
        extras.title?.let { builder.setTitle(it) }
        extras.negativeCta?.let { cta ->
            builder.setNegativeButton(cta) { _, _ ->
                listener?.onNegativeCtaClicked(extras.dialogTag)
                extras.negativeTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(extras.dialogTag, it)) }
            }
        }
        extras.neutralCta?.let { cta ->
            builder.setNeutralButton(cta) { _, _ ->
                listener?.onNeutralCtaClicked(extras.dialogTag)
                extras.neutralTrackingAction?.let { Ucr.trackEvent(buildUiClickEvent(extras.dialogTag, it)) }
            }
        }
        if (savedInstanceState == null) {
            Ucr.trackEvent(
                buildUiViewEvent(extras.dialogTag, extras.sourcePlacement, extras.sourceAction, extras.notes)
            )
        }
        return builder.create().apply {
            setCanceledOnTouchOutside(extras.dismissOnBackgroundClick)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onBackgroundCtaClicked(extras.dialogTag)
    }
}
