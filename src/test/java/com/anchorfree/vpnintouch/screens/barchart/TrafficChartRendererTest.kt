package com.anchorfree.vpnintouch.screens.barchart

import androidx.test.core.app.ApplicationProvider
import com.anchorfree.architecture.repositories.TrafficStatsDelta
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The chart shows the bars that fit the screen, scaled so the largest real delta reaches 100. */
@RunWith(AppTestRunner::class)
class TrafficChartRendererTest {

    @Test
    fun keepsTheLastBarsThatFitAndScalesWithoutTheNoise() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rx = BarChart(context)
        val tx = BarChart(context)
        // 4 px bars with 2 px between them: two bars fit 10 px
        TrafficChartRenderer(rx, tx, 10).update(
            listOf(
                TrafficStatsDelta(deltaTx = 10, deltaRx = 1000, isNoise = false),
                TrafficStatsDelta(deltaTx = 50, deltaRx = 500, isNoise = false),
                TrafficStatsDelta(deltaTx = 20, deltaRx = 5000, isNoise = true)
            )
        )

        assertEquals(listOf(100f, 5000f), rx.data.dataSets.single().entries.map { it.y })
        assertEquals(listOf(-100f, -20f), tx.data.dataSets.single().entries.map { it.y })
    }
}
