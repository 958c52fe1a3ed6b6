/*
 * Gives a SimpleKtxController a typed ViewBinding that lives from inflateView until onDestroyView,
 * with afterViewCreated called once the view exists. Unlike the data-driven variant, it has no
 * data or event hooks. The binding field is private, so subclasses reach it only through binding.
 */
package com.anchorfree.conductor.viewbinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.ktx.SimpleKtxController

abstract class SimpleBindingController<X : Extras, VB : ViewBinding> : SimpleKtxController<X> {
    constructor(bundle: Bundle) : super(bundle)
    /**
     * Extras are converted with toBundle and passed to the bundle constructor, so both
     * constructors end in the same super call.
     */
    constructor(extras: X) : this(extras.toBundle())

    private var bindingNullable: VB? = null
    val binding: VB
        get() = requireNotNull(bindingNullable)

    val context: Context
        get() = binding.root.context

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup): VB
    open fun afterViewCreated(binding: VB) {
        // no op
    }

    final override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
        bindingNullable = createBinding(inflater, container)
        return binding.root
    }

    final override fun postCreateView(view: View) {
        super.postCreateView(view)
        afterViewCreated(binding)
    }

    override fun onDestroyView(view: View) {
        bindingNullable = null
        super.onDestroyView(view)
    }
}
