/*
 * Hosts a minimal BaseView subclass in a Robolectric activity through a Conductor router, then
 * reads isViewVisible before and after isViewVisibleHint is turned off. The activity implements
 * HasAndroidInjector, and its injector sets the screen's schedulers and a bare BasePresenter, so
 * the screen needs no component. After the hint changes, the test dispatches a pre-draw pass by
 * hand before it reads visibility again.
 */
package com.anchorfree.conductor

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.rx.TrampolineSchedulers
import com.anchorfree.conductor.args.Extras
import com.anchorfree.vpnintouch.AppTestRunner
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A Conductor screen is injected by its activity's injector and is visible only while on screen and hinted. */
@RunWith(AppTestRunner::class)
class BaseViewVisibilityTest {

    /**
     * No screen name, an event stream that never emits and an empty FrameLayout as its view, so
     * only the base-class visibility logic runs.
     */
    class Screen : BaseView<BaseUiEvent, BaseUiData, Extras>(Extras.create("test")) {
        override val screenName: String? = null
        override fun createEventObservable(view: View): Observable<BaseUiEvent> = Observable.never()
        override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)
    }

    class HostActivity : Activity(), HasAndroidInjector {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }

        /**
         * Casts whatever it injects to Screen, so injecting any other object through this activity
         * throws ClassCastException. Both schedulers are trampolines, so presenter work runs on
         * the calling thread.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as Screen).appSchedulers = TrampolineSchedulers
            it.presenter = BasePresenter<BaseUiEvent, BaseUiData>().apply { appSchedulers = TrampolineSchedulers }
        }
    }

    @Test
    fun screenIsVisibleWhileShownAndHinted() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // A router over the activity's content frame with no saved state.
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(android.R.id.content)!!, null)
        val screen = Screen()
        router.setRoot(RouterTransaction.with(screen))
        // Drains queued main-looper work so the root transaction has attached the view before the
        // first check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isViewVisible)

        screen.isViewVisibleHint = false
        // Only after this hand-dispatched pre-draw pass is isViewVisible expected to turn false.
        screen.view!!.viewTreeObserver.dispatchOnPreDraw()
        assertFalse(screen.isViewVisible)
    }
}
