/*
 * Shows the current VPN transport and lets the user change it through a list dialog. Tapping the
 * change row opens a dialog built from the fixed transport id list. The picked position is turned
 * back into an id, paired with an ordered fallback set, and sent to the view model as a choose
 * event. Data from the view model's LiveData, observed from onViewCreated, comes back and its
 * current protocol is shown as a localized label. The dialog rows and the position mapping in the
 * click handler must stay in the same order.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiData
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiEvent
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ProtocolsViewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

// экран выбора протокола
@AndroidEntryPoint
class ProtocolsView :
    Hilt_ProtocolsView<ProtocolsViewBinding>(),
    DialogControllerListener {


    private val protocolsViewModel: ProtocolsViewModel by viewModels()

    /**
     * Order matters: dialog rows are built from this list, and the click handler maps positions 0
     * to 3 back to these same ids by hand.
     */
    private val protocolsForSelect = listOf(
        "hydra",
        "openvpn_tcp",
        "openvpn_udp",
        "blst"
    )

    // переводить id транспорта на локальный язык
    private fun getProtocolsName(transport: String): String {
        // Any id without its own branch, including "blst" or an empty id, gets the auto label, so
        // the last dialog row reads as the auto option.
        return when (transport) {
            "hydra" -> resources.getString(R.string.protocol_hydra_vpn)
            "openvpn_tcp" -> resources.getString(R.string.protocol_openvpn_tcp)
            "openvpn_udp" -> resources.getString(R.string.protocol_openvpn_udp)
            else -> resources.getString(R.string.protocol_auto)
        }
    }

    // открыть диолог выбора транспорта
    private fun openSelectDialog() {
        AlertDialog.Builder(requireContext()).apply {
            // Rows show localized names, while the ids stay internal and are rebuilt from the row
            // index.
            setItems(protocolsForSelect.map { getProtocolsName(it) }.toTypedArray()) { _, index ->
                // задаем текущее транспорт по позиции выбранного транспорта
                val transport = when (index) {
                    1 -> "openvpn_tcp"
                    2 -> "openvpn_udp"
                    3 -> "blst"
                    else -> "hydra"
                }
                // получаем запасные протоколы
                val fallbackTransportIds = protocolsOrder(transport)
                // передаем в интерактор новый транспорт и запасные транспорты
                protocolsViewModel.uiEvent(ProtocolsUiEvent.ChooseProtocolUiEvent(transport, fallbackTransportIds))
            }
            show()
        }
    }

    // пришли данные с интерактора, отображаем на экране нужную информацию
    private fun processData(newData: ProtocolsUiData) {
        Timber.d("newData = $newData")
        binding.descriptionProto.text = getProtocolsName(newData.currentProtocol)
    }

    /**
     * Returns fallback ids in order of preference; setOf keeps insertion order. For example,
     * picking "openvpn_udp" gives openvpn_tcp then hydra. Any other id, such as "blst", gets all
     * four ids with blst first.
     */
    private fun protocolsOrder(transport: String): Set<String> {
        return when (transport) {
            "hydra" -> setOf("openvpn_udp", "openvpn_tcp")
            "openvpn_udp" -> setOf("openvpn_tcp", "hydra")
            "openvpn_tcp" -> setOf("openvpn_udp", "hydra")
            else -> setOf(
                "blst",
                "hydra",
                "openvpn_udp",
                "openvpn_tcp"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // настраиваем лис кликов
        binding.protocolsChangeView.setSmartClickListener { openSelectDialog() }
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so processData
        // touches binding only while the view exists.
        protocolsViewModel.data.observe(viewLifecycleOwner) { processData(it) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ProtocolsViewBinding {
        return ProtocolsViewBinding.inflate(inflater, container, false)
    }
}
