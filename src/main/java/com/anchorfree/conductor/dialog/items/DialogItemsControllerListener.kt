/*
 * Callback for a target controller, told which dialog item was picked.
 */
package com.anchorfree.conductor.dialog.items

interface DialogItemsControllerListener {

    fun onPositiveCtaClicked(dialogTag: String, itemId: Int) = Unit
}
