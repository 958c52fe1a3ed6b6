/*
 * A base Conductor controller that restores its Extras from the args bundle, themes its views
 * through a ThemeDelegate and tracks a UI view event each time it attaches. When a context becomes
 * available, it injects dependencies, starts the theme delegate and registers a listener that
 * calls postCreateView after each view is created. That listener is removed when the context goes
 * away. Rx subscriptions held by compositeDisposable are cleared on destroy.
 */
package com.anchorfree.conductor.ktx

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.anchorfree.architecture.BaseActivity
import com.anchorfree.architecture.rx.SubscribeManaged
import com.anchorfree.conductor.HasExtras
import com.anchorfree.conductor.NamedScreen
import com.anchorfree.conductor.ThemeController
import com.anchorfree.conductor.ThemeDelegate
import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.buildTransaction
import com.anchorfree.conductor.dagger.ConductorInjection
import com.anchorfree.conductor.routing.AppRouter
import com.anchorfree.ucrtracking.TrackingConstants
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiViewEvent
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

abstract class SimpleKtxController<X : Extras> : Controller,
    ThemeController,
    NamedScreen,
    HasExtras<X>,
    SubscribeManaged {

    constructor(bundle: Bundle) : super(bundle) {
        extras = Extras.fromBundle(args)
    }

    /**
     * Serializes extras into a bundle and delegates to the bundle constructor, so both paths read
     * extras back from args.
     */
    constructor(extras: X) : this(extras.toBundle())

    final override var extras: X

    @ColorRes
    override val statusBarColorRes: Int? = null

    @StyleRes
    override val theme: Int? = null

    private val themeDelegate: ThemeDelegate by lazy { ThemeDelegate(this) }

    override val compositeDisposable = CompositeDisposable()

    @TrackingConstants.ScreenNames.ScreenName
    abstract override val screenName: String?

    final override val controller: Controller
        get() = this

    override val themeTag: String
        get() = screenName ?: this::class.java.name

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Conductor creates views only after the context is available, so injected members are in
        // place before inflateView runs.
        ConductorInjection.inject(controller)
        themeDelegate.onContextAvailable(context)
        addLifecycleListener(lifecycleListener)
    }

    override fun onDestroy() {
        // Clears managed subscriptions before the superclass tears down.
        subscribeManagedClear()
        super.onDestroy()
    }
    @CallSuper
    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.d("onAttach $screenName")
        themeDelegate.onAttach()
        // Nothing is tracked when screenName is null or when buildUiViewEvent returns null.
        screenName?.let {
            buildUiViewEvent(
                it,
                extras.sourcePlacement,
                extras.sourceAction,
                notes
            )?.let { uiViewEvent ->
                Ucr.trackEvent(uiViewEvent)
            }
        }
    }

    @CallSuper
    override fun onDetach(view: View) {
        super.onDetach(view)
        Timber.d("onDetach $screenName")
        themeDelegate.onDetach()
    }

    override fun onContextUnavailable() {
        super.onContextUnavailable()
        removeLifecycleListener(lifecycleListener)
    }

    /**
     * Passed as the notes of the view event; subclasses can override it to add detail.
     */
    open val notes: String = ""

    /**
     * Final, so every subclass inflates through the delegate's themed inflater and supplies its
     * layout through inflateView.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return inflateView(themeDelegate.createInflater(inflater), container)
    }

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup): View

    /**
     * Override to make the root view fit system windows and request insets from the activity.
     */
    open val fitsSystemWindows: Boolean
        get() = false

    @CallSuper
    open fun postCreateView(view: View) {
        view.setFitsSystemWindows(fitsSystemWindows)
        // Insets are requested only when fitting is on, and only if the host activity is a
        // BaseActivity.
        if (fitsSystemWindows) {
            baseActivity?.requestApplyInsets()
        }
    }

    /**
     * Forwards Conductor's post-create callback to the open postCreateView, so subclasses that
     * override it receive the newly created view.
     */
    private val lifecycleListener = object : Controller.LifecycleListener() {
        override fun postCreateView(controller: Controller, view: View) {
            this@SimpleKtxController.postCreateView(view)
        }
    }

    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    val appRouter: AppRouter?
        get() = activity as? AppRouter

    /**
     * Defaults to horizontal push and pop animations and tags the transaction with screenName,
     * which may be null.
     */
    open fun transaction(
        pushChangeHandler: ControllerChangeHandler? = HorizontalChangeHandler(),
        popChangeHandler: ControllerChangeHandler? = HorizontalChangeHandler(),
        tag: String? = screenName
    ): RouterTransaction = buildTransaction(this, pushChangeHandler, popChangeHandler, tag)
}
