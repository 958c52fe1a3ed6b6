/*
 * Fragment that observes the view model's traffic history for the view's lifecycle and draws each
 * emission into the received and sent chart views of its binding.
 */
package com.anchorfree.vpnintouch.screens.barchart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.interactors.uievents.TrafficHistoryUiData
import com.anchorfree.vpnintouch.databinding.BarChartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarChartView : Hilt_BarChartView<BarChartBinding>() {
    private val trafficViewModel: BarChartViewModel by viewModels()
    private lateinit var chartController: TrafficChartRenderer

    private val screenName: String?
        get() = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BarChartBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trafficViewModel.data.observe(viewLifecycleOwner, ::processData)
    }

    private fun processData(data: TrafficHistoryUiData) {
        // A new renderer is built for every emission, which reruns chart setup with the latest
        // screen width; an empty history skips the update and leaves whatever the charts last
        // showed.
        chartController = TrafficChartRenderer(binding.chartRx, binding.chartTx, data.screenWidth)
        if (data.trafficHistory.isNotEmpty()) {
            chartController.update(data.trafficHistory)
        }
    }

}
