/*
 * Base Conductor controller that connects a presenter to a screen. On attach it subscribes the
 * presenter to the events from createEventObservable, stores each data item in data, pushes it to
 * dataRelay and passes it to processData, and it sends navigation actions to handleNavigation.
 * Every subscription goes into one CompositeDisposable, which is cleared on detach; the presenter
 * is released on destroy. ConductorInjection.inject runs in onContextAvailable, which also
 * registers the listener that drives postCreateView, before onAttach reads presenter. A theme
 * delegate supplies the themed inflater and context, and a visibility detector feeds isViewVisible
 * and view tracking.
 */
package com.anchorfree.conductor

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.NonNull
import androidx.annotation.StyleRes
import com.anchorfree.architecture.BaseActivity
import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.NavigationAction
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.ui.HasSaveInstanceState
import com.anchorfree.conductor.args.Extras
import com.anchorfree.conductor.changehandlers.RtlSupportHorizontalChangeHandler
import com.anchorfree.conductor.dagger.ConductorInjection
import com.anchorfree.conductor.routing.AppRouter
import com.anchorfree.sdkextensions.hideKeyboard
import com.anchorfree.sdkextensions.notEqual
import com.anchorfree.ucrtracking.TrackingConstants
import com.anchorfree.ucrtracking.events.UcrEvent
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import javax.inject.Inject
import timber.log.Timber

abstract class BaseView<E : BaseUiEvent, D : BaseUiData, X : Extras> : Controller, ThemeController, NamedScreen,
    HasExtras<X>, BaseViewVisibilityDetector.VisibilityListener, HasSaveInstanceState {

    @Inject
    lateinit var appSchedulers: AppSchedulers

    /**
     * Assigned only inside the presenter subscription in onAttach, so reading it before the first
     * emission throws; isDataInitialized and getDataNullable let callers check first.
     */
    lateinit var data: D
    /**
     * Controls whether the layout listener is added in postCreateView, and isKeyboardOpen() throws
     * unless this is true.
     */
    open val detectKeyboardVisibility = false

    private var isKeyboardOpen = false

    private var keyboardObserver: ViewTreeObserver? = null

    @Inject
    lateinit var presenter: BasePresenter<E, D>

    @ColorRes
    override val statusBarColorRes: Int? = null

    @TrackingConstants.ScreenNames.ScreenName
    abstract override val screenName: String?

    @StyleRes
    override val theme: Int? = null

    /**
     * Read from args during construction; with the extras constructor, args is the bundle produced
     * by extras.toBundle().
     */
    override val extras: X = Extras.fromBundle(args)

    private val themeDelegate by lazy { ThemeDelegate(this) }
    open val notes = ""
    open val isUiViewTracked = true
    open val isKeyboardClosedOnEnter = true

    /**
     * A BehaviorRelay replays the latest data item to late subscribers; it is fed in onAttach
     * right after data is assigned.
     */
    val dataRelay: Relay<D> = BehaviorRelay.create()

    open val fitsSystemWindows: Boolean
        get() = false

    /**
     * Example: with a root height of 2000 and r.bottom of 1200, keypadHeight is 800, above 300, so
     * the keyboard is open; with r.bottom of 1900 it is 100, so the keyboard is closed.
     */
    private val keyboardDetectionListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = view ?: return@OnGlobalLayoutListener
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height

        // keyboard counts as open when it covers more than 15% of the root view
        val keypadHeight = screenHeight - r.bottom
        setKeyboardOpen(keypadHeight > screenHeight * 0.15)
    }

    /**
     * Acts only on a change, so repeated layout passes in the same state do not call
     * onKeyboardVisibilityChanged again.
     */
    private fun setKeyboardOpen(isKeyboardOpen: Boolean) {
        if (this.isKeyboardOpen != isKeyboardOpen) {
            this.isKeyboardOpen = isKeyboardOpen
            Timber.d(
                "Keyboard visibility changed in $themeTag = ${if (isKeyboardOpen) "VISIBLE" else "NOT " +
                    "VISIBLE"} "
            )
            onKeyboardVisibilityChanged(isKeyboardOpen)
        }
    }

    open fun onKeyboardVisibilityChanged(visible: Boolean) {

    }

    /**
     * Restore copies the saved entries into this bundle, and save copies them back into outState
     * before super runs, so values that subclasses put here survive recreation.
     */
    override val savedInstanceState = Bundle()

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.savedInstanceState.putAll(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(savedInstanceState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Written only by onViewVisible and onViewInvisible, which the visibility detector calls.
     */
    var isViewVisible: Boolean by notEqual(false) {
        Timber.d("screen $screenName is visible = ${it.value}")
    }
        private set

    val screenContext: Context
        get() = themeDelegate.screenContext

    override val themeTag: String
        get() = screenName ?: javaClass.name

    fun isDataInitialized(): Boolean {
        return this::data.isInitialized
    }

    fun getDataNullable(): D? {
        return if (isDataInitialized()) {
            data
        } else {
            null
        }
    }

    /**
     * Fails fast rather than returning a stale false when detection is off.
     */
    fun isKeyboardOpen(): Boolean {
        if (detectKeyboardVisibility) {
            return isKeyboardOpen
        } else {
            throw IllegalStateException(
                "Keyboard visibility detection should be enabled!" +
                    " Override detectKeyboardVisibility and return true"
            )
        }
    }

    private val viewTrackerBehavior: ViewTrackerBehavior by lazy {
        ViewTrackerBehavior(::onTrackUiViewEvent, this)
    }

    /**
     * Built lazily with both the tracker and this controller as listeners, so one visibility
     * change reaches tracking and isViewVisible.
     */
    private val baseViewVisibilityDetector: BaseViewVisibilityDetector by lazy {
        BaseViewVisibilityDetector(this, listOf(viewTrackerBehavior, this))
    }

    constructor(bundle: Bundle) : super(bundle)
    /**
     * Turns the extras into the args bundle, and the extras property then reads them back from
     * args.
     */
    constructor(extras: X) : this(extras.toBundle())

    var isViewVisibleHint = true

    @CallSuper
    override fun onViewVisible(view: View) {
        isViewVisible = true
    }

    @CallSuper
    override fun onViewInvisible(view: View) {
        isViewVisible = false
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable += disposable
    }

    private fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * Cleared rather than disposed on detach, so it can take new subscriptions when the controller
     * attaches again.
     */
    private val compositeDisposable = CompositeDisposable()

    @CallSuper
    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.d("onAttach $screenName")
        baseViewVisibilityDetector.start()
        themeDelegate.onAttach()
        // The observer is kept so onDestroyView can remove the listener from the same tree; the
        // listener itself is added in postCreateView.
        if (detectKeyboardVisibility) {
            keyboardObserver = view.viewTreeObserver
        }
        if (isKeyboardClosedOnEnter) {
            view.hideKeyboard()
        }
        // The error handler rethrows the error wrapped in a RuntimeException, so a failed stream
        // crashes instead of stopping quietly.
        val subscription = presenter
            .observe(createEventObservable(view))
            .subscribe({
                data = it
                dataRelay.accept(data)
                processData(view, it)
            }, {
                throw RuntimeException("Handle Rx flow exception", it)
            })
        addDisposable(subscription)
        addDisposable(presenter.observeNavigationActions().subscribe(::handleNavigation))
    }

    /**
     * Registered in onContextAvailable and removed in onContextUnavailable; it forwards each view
     * creation to this class's postCreateView.
     */
    private val lifecycleListener: Controller.LifecycleListener = object : Controller.LifecycleListener() {

        override fun postCreateView(controller: Controller, view: View) {
            this@BaseView.postCreateView(view)
        }
    }

    open fun transaction(
        pushHandler: ControllerChangeHandler? = RtlSupportHorizontalChangeHandler(),
        popHandler: ControllerChangeHandler? = RtlSupportHorizontalChangeHandler(),
        routeName: String? = screenName
    ): RouterTransaction {
        return buildTransaction(controller = this, pushHandler, popHandler, routeName)
    }

    /**
     * The saved view state is ignored; views are inflated only through the themed overload.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return onCreateView(inflater, container)
    }

    /**
     * Final so the no-arg hook is only reached while a view exists.
     */
    final override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        if (view != null) {
            onActivityPaused()
        }
    }

    open fun onActivityPaused() = Unit

    final override val controller: Controller
        get() = this

    @CallSuper
    @NonNull
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        Timber.d("onCreateView $screenName")
        // Passing the themed inflater means inflateView applies this screen's theme.
        val viewInflater = themeDelegate.createInflater(inflater)
        return inflateView(viewInflater, container)
    }

    override fun onDestroyView(view: View) {
        Timber.d("onDestroyView $screenName ${this@BaseView}")
        // If the stored observer is no longer alive, the listener is removed from the view's
        // current tree observer instead.
        viewTrackerBehavior.release()
        (keyboardObserver?.takeIf { it.isAlive } ?: view.viewTreeObserver)
            .removeOnGlobalLayoutListener(keyboardDetectionListener)
        keyboardObserver = null
        super.onDestroyView(view)
        // Runs after super and drops every pending callback and message on the view's handler; a
        // missing handler is only logged.
        view.releaseSharedViewHandler()
    }

    private fun View.releaseSharedViewHandler() {
        handler?.let { it.removeCallbacksAndMessages(null) }
            ?: Timber.wtf("attempt to release missing handler")
    }

    @CallSuper
    override fun onDestroy() {
        Timber.d("onDestroy $screenName")
        // Guards the case where injection never ran, so destroying the controller does not throw
        // on the lateinit presenter.
        if (this::presenter.isInitialized) {
            presenter.release()
        } else {
            Timber.e("Presenter is uninitialized in BaseView.onDestroy(); screen=$screenName")
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onDetach(view: View) {
        Timber.d("onDetach $screenName")
        // Subscriptions are cleared before the presenter detaches its events, so no emission
        // reaches a view that is going away.
        clearDisposables()
        baseViewVisibilityDetector.release()
        presenter.detachEvents()
        super.onDetach(view)
        themeDelegate.onDetach()
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        Timber.d("onContextAvailable $screenName")
        ConductorInjection.inject(this)
        themeDelegate.onContextAvailable(context)
        addLifecycleListener(lifecycleListener)
    }

    override fun onContextUnavailable() {
        super.onContextUnavailable()
        removeLifecycleListener(lifecycleListener)
    }

    @CallSuper
    open fun postCreateView(view: View) {
        Timber.d("postCreateView " + screenName + " " + this)
        // When fitsSystemWindows is set, insets are requested again through the activity so the
        // padding applies to the new view.
        view.fitsSystemWindows = fitsSystemWindows
        if (fitsSystemWindows) {
            Timber.v("$screenName fits system windows and has additional padding")
            baseActivity.requestApplyInsets()
        }
        if (detectKeyboardVisibility) {
            view.viewTreeObserver.addOnGlobalLayoutListener(keyboardDetectionListener)
        }
    }

    open fun onTrackUiViewEvent(event: UcrEvent) {}

    override fun trackBackClick() {
        super<NamedScreen>.trackBackClick()
    }

    open fun handleNavigation(navigationAction: NavigationAction) {
        Timber.v("handle navigation: $navigationAction")
    }

    // Value is produced by the initializer once the view has been created
    inline fun <reified T> postCreateView(noinline initializer: () -> T): ReadOnlyProperty<Controller, T> =
        object : Controller.LifecycleListener(), ReadOnlyProperty<Controller, T> {
            private var value: Any? = null

            init {
                addLifecycleListener(this)
            }

            override fun postCreateView(controller: Controller, view: View) {
                value = initializer()
            }

            override fun getValue(thisRef: Controller, property: KProperty<*>): T = value as T
        }

    open fun processData(view: View, newData: D) {
        // Timber.tag applies only to the next log call, which is the one below.
        Timber.tag(screenName ?: "")
        Timber.v("process data: $newData")
    }

    abstract fun createEventObservable(view: View): Observable<E>
    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup): View

    /**
     * Null when the activity is missing or is not an AppRouter.
     */
    val appRouter: AppRouter?
        get() = activity as? AppRouter

    /**
     * Throws instead of returning null, so use it only while attached to a BaseActivity.
     */
    val baseActivity: BaseActivity
        get() = activity as? BaseActivity ?: throw IllegalStateException(
            "An implementation error!. BaseActivity is expected here but was ${this.activity}"
        )
}
