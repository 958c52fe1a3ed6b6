/*
 * Extends BaseView with a slot for the Snackbar that a view is showing, so hideSnackbar can
 * dismiss it; when no Snackbar is set, hideSnackbar does nothing.
 */
package com.anchorfree.conductor.ktx

import android.os.Bundle
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.conductor.BaseView
import com.anchorfree.conductor.args.Extras
import com.google.android.material.snackbar.Snackbar

abstract class KtxBaseView<E : BaseUiEvent, D : BaseUiData, X : Extras> : BaseView<E, D, X> {

    var snackbar: Snackbar? = null

    constructor(bundle: Bundle) : super(bundle)
    constructor(extras: X) : super(extras)

    open fun hideSnackbar() {
        snackbar?.dismiss()
    }
}
