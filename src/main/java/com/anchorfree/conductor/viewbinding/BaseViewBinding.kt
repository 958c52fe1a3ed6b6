/*
 * Ties a ViewBinding to the KtxBaseView lifecycle so subclasses work with typed bindings instead
 * of raw views. inflateView creates and stores the binding, and postCreateView then hands it to
 * afterViewCreated. Each processData call and event-observable request is forwarded, together with
 * the binding, to the binding-typed abstract methods, and onDestroyView drops the binding. The
 * view-based hooks are final, so subclasses implement only the binding variants.
 */
package com.anchorfree.conductor.viewbinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.ktx.KtxBaseView

import io.reactivex.rxjava3.core.Observable

abstract class BaseViewBinding<E : BaseUiEvent, D : BaseUiData, X : Extras, VB : ViewBinding> : KtxBaseView<E, D, X> {
    constructor(bundle: Bundle) : super(bundle)
    constructor(extras: X) : super(extras)

    var bindingNullable: VB? = null
    /**
     * Throws IllegalArgumentException when read before inflateView or after onDestroyView; context
     * depends on it as well.
     */
    val binding: VB
        get() = requireNotNull(bindingNullable)

    open val context: Context
        get() = binding.root.context

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup): VB
    abstract fun updateWithData(binding: VB, newData: D)
    abstract fun createEventObservable(binding: VB): Observable<E>
    open fun afterViewCreated(binding: VB) {
        // no op
    }

    final override fun createEventObservable(view: View): Observable<E> {
        return createEventObservable(binding)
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
        // Cleared before super.onDestroyView, so any code reached from the parent's teardown
        // cannot use binding.
        bindingNullable = null
        super.onDestroyView(view)
    }

    final override fun processData(view: View, newData: D) {
        super.processData(view, newData)
        updateWithData(binding, newData)
    }
}
