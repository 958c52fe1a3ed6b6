/*
 * Acts as an activity-hosted Conductor router that only records transactions in an in-memory list.
 * Pushes append, setBackstack replaces the list contents, and getBackstack returns that list.
 * Change handlers are ignored, and activity access or result delivery throws
 * UnsupportedOperationException.
 */
package com.anchorfree.conductor.routing

import android.app.Activity
import android.content.Intent

import com.bluelinelabs.conductor.ActivityHostedRouter
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

internal class TransactionCollector : ActivityHostedRouter() {

    private val transactions = mutableListOf<RouterTransaction>()
    /**
     * Returns the live list, not a copy, so callers see later pushes and can modify it.
     */
    override fun getBackstack() = transactions
    override fun pushController(transaction: RouterTransaction) {
        transactions += transaction
    }
    override fun setBackstack(newBackstack: MutableList<RouterTransaction>, changeHandler: ControllerChangeHandler?) {
        transactions.clear()
        transactions.addAll(newBackstack)
    }
    override fun getActivity(): Activity? { throw UnsupportedOperationException("not supported") }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        throw UnsupportedOperationException("not supported")
    }
}
