/*
 * Drives RateConditionsStorage by hand and asks RateEnforcer whether a rate prompt is requested,
 * over Preferences on a SharedPreferences file named "rate". The storage writes its counters and
 * timestamps into those preferences and the enforcer reads them back through it, so each check
 * reflects every call made before it; one test also writes a timestamp straight into the
 * preferences to move time.
 */
package com.anchorfree.vpnintouch

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.TrampolineSchedulers
import com.anchorfree.preferences.Preferences
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** When the rate prompt may show: after five launches, 30 days after "not now", never after a crash reset. */
@RunWith(AppTestRunner::class)
class RateConditionsTest {

    private lateinit var preferences: Preferences
    private lateinit var conditions: RateConditionsStorage
    private lateinit var enforcer: RateEnforcer

    /**
     * Trampoline schedulers keep the work on the calling thread, which promptRequested needs
     * because it reads the values right after subscribing.
     */
    private val schedulers: AppSchedulers = TrampolineSchedulers

    @Before
    fun setUp() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("rate", Context.MODE_PRIVATE)
        preferences = Preferences(prefs, schedulers)
        conditions = RateConditionsStorage(preferences)
        enforcer = RateEnforcer(conditions)
    }

    /**
     * Subscribes anew on each call, so it sees the current state; any emitted value counts as a
     * request, and none means no prompt.
     */
    private fun promptRequested(): Boolean = enforcer.rateRequestObservable().test().values().isNotEmpty()

    @Test
    fun thePromptWaitsForTheFifthLaunchAndEndsWithTheRateFlow() {
        repeat(4) { conditions.onAppLaunched() }
        assertFalse(promptRequested())

        conditions.onAppLaunched()
        assertTrue(promptRequested())

        conditions.rateFlowWasCompleted()
        assertFalse(promptRequested())
    }

    @Test
    fun notNowHoldsThePromptBackForThirtyDays() {
        repeat(5) { conditions.onAppLaunched() }
        conditions.delay()
        assertFalse(promptRequested())

        // 31 days back is one day past the 30 day hold, so the hold expires without waiting.
        preferences.setValue(
            RateConditionsStorage.KEY_NOT_NOW_DELAY_TIMESTAMP,
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        )
        assertTrue(promptRequested())
    }

    @Test
    fun aCrashStartsTheLaunchCountAgain() {
        repeat(5) { conditions.onAppLaunched() }
        conditions.onCrash()
        repeat(4) { conditions.onAppLaunched() }
        assertFalse(promptRequested())

        conditions.onAppLaunched()
        assertTrue(promptRequested())
    }
}
