/*
 * Draws traffic history as two mirrored bar charts, with received traffic above and sent traffic
 * below. The constructor works out how many bars fit the screen width and strips both charts of
 * axes, labels, touch and padding. Each update keeps only the newest deltas that fit, rescales
 * each one to a percentage of the largest non-noise value in that window, and replaces the data of
 * both charts.
 */
package com.anchorfree.vpnintouch.screens.barchart

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.anchorfree.architecture.repositories.TrafficStatsDelta
import com.anchorfree.vpnintouch.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import java.util.LinkedList

class TrafficChartRenderer(
    private val barChartRx: BarChart,
    private val barChartTx: BarChart,
    screenWidth: Int,
) {
    /**
     * Bars that fit, for example width 1080, bar 10 and space 4: (1080 + 4) / (10 + 4) = 77; the
     * added space accounts for the last bar, which has no gap after it.
     */
    private val barCount: Int

    init {
        val resources = barChartRx.resources
        val barWidth = resources.getDimensionPixelSize(R.dimen.chart_bar_width)
        val barSpace = resources.getDimensionPixelSize(R.dimen.chart_bar_space_width)
        // number of bars, including spacing between them, that fit into the screen width
        barCount = (screenWidth + barSpace) / (barWidth + barSpace)

        // Setup must run before the axis bounds because it sets the left axis minimum to 0, which
        // would otherwise overwrite the sent chart's -100.
        setUpBarChart(barChartRx)
        barChartRx.axisLeft.axisMaximum = 100F
        barChartRx.axisLeft.axisMinimum = 0F

        setUpBarChart(barChartTx)
        // The sent chart spans -100 to 0, so the negated sent values from update hang downward.
        barChartTx.axisLeft.axisMaximum = 0F
        barChartTx.axisLeft.axisMinimum = -100F
    }

    /**
     * Each delta's index in the kept window becomes its x position, so the oldest kept delta sits
     * at x = 0.
     */
    fun update(sourceData: List<TrafficStatsDelta>) {
        val trafficDeltas = normalize(trafficDeltasForBarCount(sourceData))
        val dataRx = trafficDeltas.indices.map { BarEntry(it.toFloat(), trafficDeltas[it].rx) }
        val dataTx = trafficDeltas.indices.map { BarEntry(it.toFloat(), -trafficDeltas[it].tx) }

        applyData(dataRx, barChartRx, R.color.orange_barchart_rx)
        applyData(dataTx, barChartTx, R.color.gray_barchart_tx)
    }

    private fun trafficDeltasForBarCount(list: List<TrafficStatsDelta>): List<TrafficStatsDelta> {
        // Keeps the tail, which holds the newest entries: 100 deltas with 77 bars keeps indices 23
        // to 99, and shorter lists pass through whole.
        return if (list.size > barCount) {
            list.subList(list.size - barCount, list.size)
        } else {
            list
        }
    }

    private fun normalize(list: List<TrafficStatsDelta>): List<FloatTrafficDeltas> {
        // Maxima start at 0 and skip noise entries, so a noise spike does not shrink the other
        // bars; non-noise rx values of 50 and 200 become 25 and 100.
        var maxRx = 0L
        var maxTx = 0L
        list.forEach {
            if (!it.isNoise && it.deltaRx > maxRx) maxRx = it.deltaRx
            if (!it.isNoise && it.deltaTx > maxTx) maxTx = it.deltaTx
        }
        return list.map(normalize(maxRx, maxTx))
    }

    private fun normalize(
        maxRx: Long,
        maxTx: Long,
    ) = { it: TrafficStatsDelta ->
        if (it.isNoise) {
            FloatTrafficDeltas(
                it.deltaRx.toFloat().normalizeValue(100F),
                it.deltaTx.toFloat().normalizeValue(100F),
                true,
            )
        } else {
            FloatTrafficDeltas(
                it.deltaRx.toFloat().normalizeValue(maxRx.toFloat()),
                it.deltaTx.toFloat().normalizeValue(maxTx.toFloat()),
                false,
            )
        }
    }

    /**
     * A zero maximum, as when every kept entry is noise or zero, yields 0 instead of dividing by
     * zero.
     */
    private fun Float.normalizeValue(other: Float) = if (other == 0F) 0F else this * 100F / other

    /**
     * Replaces the chart's whole data set on each call and then redraws; the 0.5 bar width is in x
     * units, which is half the step between neighbouring bars.
     */
    private fun applyData(list: List<BarEntry>, chart: BarChart, @ColorRes colorRx: Int) {
        val set: BarDataSet = BarDataSet(LinkedList(list), "")
        set.color = ResourcesCompat.getColor(chart.resources, colorRx, null)
        set.isHighlightEnabled = false

        val barData = BarData()
        barData.addDataSet(set)
        barData.setDrawValues(false)
        barData.barWidth = 0.5f

        chart.data = barData
        chart.invalidate()
    }

    /**
     * Turns off touch, zoom, decorations and the no-data text, and zeroes the viewport offsets so
     * the bars fill the view from edge to edge.
     */
    private fun setUpBarChart(chart: BarChart) {
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(false)
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setDrawMarkers(false)
        chart.description.isEnabled = false
        chart.setNoDataText("")

        chart.isDragEnabled = false
        chart.isDoubleTapToZoomEnabled = false
        chart.setScaleEnabled(false)

        chart.getAxis(YAxis.AxisDependency.LEFT).axisMinimum = 0F
        chart.getAxis(YAxis.AxisDependency.RIGHT).axisMinimum = 0F

        val leftAxis = chart.axisLeft
        leftAxis.disableAll()

        chart.axisRight.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.disableAll()

        chart.offsetLeftAndRight(0)
        chart.offsetTopAndBottom(0)
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart.legend.isEnabled = false
        chart.fitScreen()
        chart.invalidate()
    }

    private fun XAxis.disableAll() {
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawLabels(false)
        setDrawLimitLinesBehindData(false)
    }

    private fun YAxis.disableAll() {
        setDrawZeroLine(false)
        setDrawTopYLabelEntry(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawLabels(false)
        setDrawLimitLinesBehindData(false)
        setLabelCount(0, true)
    }
}
