/*
 * Stores the pause-while-sleeping and unsafe-network-notification settings through
 * GeneralSettingsInteractor and AdvancedNotificationStorage over one SharedPreferences file. Each
 * read and write uses a newly built object, so the values read back must come from the stored
 * preferences, not from memory. The test first checks the defaults, then changes both values and
 * reads them again.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage
import com.anchorfree.architecture.interactors.GeneralSettingsInteractor
import com.anchorfree.architecture.interactors.uievents.ChangePauseUiEvent
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.TrampolineSchedulers
import com.anchorfree.preferences.Preferences
import com.anchorfree.vpnautoconnect.DefaultToggleStates
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/**
 * The two settings toggles, as SettingsViewModel hands on the screen's events: stored, and read
 * back by the next screen.
 */
@RunWith(AppTestRunner::class)
class SettingsTogglesTest {

    private val schedulers: AppSchedulers = TrampolineSchedulers

    @Test
    fun theTogglesAreStoredAndSurviveARestartOfTheScreen() {
        // Both helpers share this one preferences file, so their keys must not collide.
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Local functions build a new interactor on each call, so every line below works on a
        // fresh instance.
        fun settings() = GeneralSettingsInteractor(VpnSettingsPreferences(Preferences(prefs, schedulers), DefaultToggleStates()))
        fun notifications() = AdvancedNotificationStorage(Preferences(prefs, schedulers))
        // The defaults before anything is stored are true for turnOffWhileSleep and false for
        // never showing the unsafe-network notification.
        settings().turnOffWhileSleep.test().assertValue(true)
        notifications().shouldNeverShowNotificationUnsafeNetworkObservable().test().assertValue(false)

        // An event with pause set to false is what turns turnOffWhileSleep off, as the read below
        // confirms.
        settings().accept(ChangePauseUiEvent(pause = false))
        notifications().setNeverShowNotificationUnsafeNetwork(true)

        settings().turnOffWhileSleep.test().assertValue(false)
        notifications().shouldNeverShowNotificationUnsafeNetworkObservable().test().assertValue(true)
    }
}
