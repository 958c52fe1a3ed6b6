/*
 * Checks HelpTipViewModel with the real HelpTipsRepository. The test records every UiState that
 * the LiveData emits, sends the load event, idles the main looper so the database answer arrives,
 * and then expects exactly in-progress followed by success, with three tips.
 */
package com.anchorfree.vpnintouch.screens.help

import android.os.Looper
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.TrampolineSchedulers
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help screen's data: loading first, then the Android tips of the database. */
@RunWith(AppTestRunner::class)
class HelpTipViewModelTest {

    private val schedulers: AppSchedulers = TrampolineSchedulers

    @Test
    fun loadingTheTipsShowsProgressThenTheList() {
        // Firebase must be set up before the repository reads the database.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val viewModel = HelpTipViewModel(HelpTipsRepository(), schedulers)
        val states = mutableListOf<UiState>()
        // observeForever needs no lifecycle owner, and it records every emitted state in order.
        viewModel.data.observeForever { states.add(it.state) }

        viewModel.uiEvent(HelpTipsUiEvent.LoadTipsUiEvent)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly these two states, so neither a repeat nor an error state may appear.
        assertEquals(listOf(UiState.IN_PROGRESS, UiState.SUCCESS), states)
        assertEquals(3, viewModel.data.value?.tips?.size)
    }
}
