/*
 * Ties a ViewBinding to the fragment's view lifetime: onCreateView stores the subclass's inflated
 * binding, onDestroyView clears managed subscriptions and then drops it, and reading binding
 * outside that window throws. It also adds a toast helper for any fragment.
 */
package com.anchorfree.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.anchorfree.architecture.rx.SubscribeManaged

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A fragment whose view is a ViewBinding. The binding and the managed subscriptions live from
 * onCreateView to onDestroyView.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment(), SubscribeManaged {

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var currentBinding: VB? = null

    /**
     * Throws outside the fragment's view lifetime.
     */
    val binding: VB
        get() = checkNotNull(currentBinding) { "binding of $this is read outside its view lifetime" }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = inflateBinding(inflater, container, savedInstanceState)
        currentBinding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is set to null, so callbacks tied to this
        // view are stopped before a read of binding would throw.
        subscribeManagedClear()
        super.onDestroyView()
        currentBinding = null
    }
}

fun Fragment.toast(@StringRes resId: Int, isLong: Boolean = false) {
    // A detached fragment has no activity, in which case no toast is shown.
    activity?.let {
        Toast.makeText(it, resId, duration(isLong))?.show()
    }
}

/**
 * Maps the flag to Toast's two duration constants.
 */
private fun duration(isLong: Boolean): Int {
    return if (isLong) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }
}
