/*
 * Shows a dialog with a title and a tappable list of strings, then reports the chosen row to its
 * target controller. Arguments travel only through the args bundle, so the controller can be
 * rebuilt from that bundle alone. The listener is stored as Conductor's targetController rather
 * than as a field. Tapping a row pops the dialog and then calls onPositiveCtaClicked with the
 * dialog tag and the row's index. The background, close button and back press all dismiss the
 * dialog without notifying the listener.
 */
package com.anchorfree.conductor.dialog.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.anchorfree.conductor.BaseController
import com.anchorfree.conductor.HasExtras
import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.databinding.LayoutItemsDialogBinding
import com.anchorfree.conductor.dialog.items.adapter.Item
import com.anchorfree.conductor.dialog.items.adapter.ItemsListAdapter
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiViewEvent
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler

class DialogItemsViewController<T>(
    bundle: Bundle
) : BaseController(bundle),
    HasExtras<DialogItemsExtras> where T : Controller, T : DialogItemsControllerListener {

    constructor(
        listener: T,
        args: DialogItemsExtras
    ) : this(bundle = args.toBundle()) {
        // Conductor keeps the target link across recreation, so the listener survives when the
        // controller is rebuilt through the bundle constructor.
        targetController = listener
    }

    /**
     * Decoded from the same bundle that both constructors pass to BaseController.
     */
    override val extras: DialogItemsExtras = Extras.fromBundle(args) as DialogItemsExtras
    private val title: String by lazy { extras.title }
    private val items: List<String> by lazy { extras.items }
    private val dialogTag: String by lazy { extras.dialogTag }
    /**
     * The item id is its index in items, so with ["A","B"], tapping "B" reports id 1.
     */
    private val dialogListAdapter = ItemsListAdapter { item ->
        router.popController(this)
        (targetController as DialogItemsControllerListener).onPositiveCtaClicked(dialogTag, item.id)
    }

    override val screenName: String get() = dialogTag

    /**
     * Returning true consumes the back press after popping whatever controller is on top of the
     * router.
     */
    override fun handleBack(): Boolean {
        router.popCurrentController()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        nullableBinding = LayoutItemsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun postCreateView(view: View) {
        super.postCreateView(view)

        binding.dialogTitle.text = title
        binding.recyclerView.adapter = dialogListAdapter
        dialogListAdapter.setData(items.mapIndexed { index, s -> Item(s, index) })
        // Rows act as the only confirm action, so both CTA buttons stay hidden.
        binding.dialogCtaNegative.visibility = View.GONE
        binding.dialogCtaPositive.visibility = View.GONE
        binding.dialogBackground.setSmartClickListener { router.popController(this) }
        binding.dialogClose.setSmartClickListener { router.popController(this) }

        // A UI view event is sent, with the dialog tag as the screen name, each time the view is
        // created.
        Ucr.trackEvent(
            buildUiViewEvent(
                dialogTag,
                extras.sourcePlacement,
                extras.sourceAction
            )
        )
    }

    fun transaction(
        pushHandler: ControllerChangeHandler? = VerticalChangeHandler(300L, false),
        popHandler: ControllerChangeHandler? = VerticalChangeHandler(300L, false)
    ): RouterTransaction {
        return RouterTransaction.with(this)
            .pushChangeHandler(pushHandler)
            .popChangeHandler(popHandler)
    }

    private var nullableBinding: LayoutItemsDialogBinding? = null
    /**
     * Throws IllegalArgumentException if used before onCreateView has inflated the layout.
     */
    private val binding get() = requireNotNull(nullableBinding)
}
