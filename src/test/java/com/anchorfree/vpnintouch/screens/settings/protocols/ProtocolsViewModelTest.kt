/*
 * Sends a protocol choice through ProtocolsViewModel and ProtocolsInteractor into
 * VitTransportStorage, then checks three things: the screen state, the live transport-to-start
 * stream, and a second storage object reading the same preferences. The chosen protocol becomes
 * the transport to start, and its fallbacks are stored as the transport order.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.architecture.interactors.ProtocolsInteractor
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiEvent
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.TrampolineSchedulers
import com.anchorfree.preferences.Preferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** Choosing a protocol stores it with its fallbacks, and the transport the VPN starts with follows. */
@RunWith(AppTestRunner::class)
class ProtocolsViewModelTest {

    private val schedulers: AppSchedulers = TrampolineSchedulers

    @Test
    fun aChosenProtocolIsStoredAndReachesTheTransportToStart() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("protocols", Context.MODE_PRIVATE)
        val storage = VitTransportStorage(Preferences(prefs, schedulers))
        // The test subscribes before the event, so it sees the empty value stored at first and
        // then the new choice.
        val transportToStart = storage.observeTransportToStart.test()
        val viewModel = ProtocolsViewModel(ProtocolsInteractor(storage), schedulers)

        // The first argument is the protocol to start. The set lists the protocols stored with it
        // as its fallbacks.
        viewModel.uiEvent(
            ProtocolsUiEvent.ChooseProtocolUiEvent("openvpn_tcp", setOf("openvpn_udp", "hydra"))
        )

        assertEquals("openvpn_tcp", viewModel.data.value?.currentProtocol)
        // Exactly two values, so the choice was written once.
        transportToStart.assertValues("", "openvpn_tcp")
        // A second storage object reads only what was written to the preferences.
        val reopened = VitTransportStorage(Preferences(prefs, schedulers))
        assertEquals("openvpn_tcp", reopened.transportToStart)
        assertEquals(setOf("openvpn_udp", "hydra"), reopened.transportIdsInOrder)
    }
}
