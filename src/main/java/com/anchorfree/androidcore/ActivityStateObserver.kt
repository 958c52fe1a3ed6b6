/*
 * Tracks activity lifecycle callbacks to report whether the app has a started activity and which
 * activity was last resumed, publishing both as Rx streams. Start and stop callbacks adjust a
 * counter and push a boolean into a behavior subject that begins at false. Resume and stop
 * callbacks set or clear the last resumed activity, and its vetoable delegate mirrors each change
 * into a relay. The values only move once this object receives the lifecycle callbacks.
 */
package com.anchorfree.androidcore

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.anchorfree.architecture.AppForegroundHandler
import com.google.common.base.Optional
import com.google.common.base.asOptional
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates
import timber.log.Timber

@Singleton
class ActivityStateObserver @Inject constructor() : Application.ActivityLifecycleCallbacks,
    AppForegroundHandler {

    /**
     * Incremented on each start and decremented on each stop; the app counts as foreground while
     * it is above zero.
     */
    private var activitiesInForegroundCount = 0

    /**
     * distinctUntilChanged drops repeated true values, such as when a second activity starts while
     * one is already visible.
     */
    override val foregroundStateStream: Observable<Boolean>
        get() = foregroundEvents
            .distinctUntilChanged()
            .doOnNext { Timber.i("AppForegroundHandler >> app is in foreground: $it") }

    /**
     * Never null, because the subject is created with a default of false.
     */
    override val isInForeground: Boolean
        get() = requireNotNull(foregroundEvents.value)

    /**
     * The lambda runs only on assignment, after construction, so the relay declared below is
     * initialised by then.
     */
    private var lastResumedActivity: Activity? by Delegates.vetoable(null) { _, _, newValue ->
        Timber.d("AppForegroundHandler >> lastResumedActivity=$newValue")
        // An excluded activity is vetoed, so the previous activity is kept, but the relay still
        // receives an empty Optional; assigning null is accepted and also sends an empty Optional.
        val accept = newValue !is ExcludeFromActivityStateObserver
        lastVisibleActivitySubject.accept(newValue.takeIf { accept }.asOptional())
        accept
    }

    override val lastVisibleActivity: Activity?
        get() = lastResumedActivity

    /**
     * Empty Optionals from clears or vetoes are filtered out, so subscribers only ever receive
     * real activities.
     */
    override val lastVisibleActivityStream: Observable<Activity>
        get() = lastVisibleActivitySubject
            .filter(Optional<Activity>::isPresent)
            .map {
                Timber.d("AppForegroundHandler >> lastVisibleActivityStream >> $it")
                it.get()
            }

    private val lastVisibleActivitySubject: BehaviorRelay<Optional<Activity>> =
        BehaviorRelay.create()

    private val foregroundEvents: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.v("AppForegroundHandler >> on activity started $activity")
        activitiesInForegroundCount++
        foregroundEvents.onNext(true)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.v("AppForegroundHandler >> on activity stopped $activity")
        --activitiesInForegroundCount
        foregroundEvents.onNext(activitiesInForegroundCount > 0)
        // Only clears when the stopped activity is the one last resumed, so stopping an older
        // activity after a newer one resumed keeps the newer one.
        if (lastResumedActivity == activity) {
            lastResumedActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        lastResumedActivity = activity
    }
}
