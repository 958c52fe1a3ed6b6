// Small working replacement for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by
// any registry), with the members the traffic bar chart uses: a view that draws the bars of its
// data between the left axis' minimum and maximum, from the zero line, each centred on its x.
// It draws no axes, labels, values, shadows, borders or markers, and has no touch gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private final Description description = new Description();
    /**
     * Kept only for its settings: unlike MPAndroidChart, onDraw draws no legend and no
     * description, whatever isEnabled says.
     */
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never read by onDraw, which scales every bar against axisLeft; MPAndroidChart scales each
     * set against the axis it depends on.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float[] offsets = new float[4];
    private BarData data;
    private String noDataText = "No chart data available.";
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        barPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /**
     * This setter and the ones below it through setDrawMarkers ignore their argument in this stub;
     * in MPAndroidChart each one turns zooming or a drawing option on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    /** The chart is never zoomed, so it always fits; it is only drawn again. */
    public void fitScreen() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = offsets[0];
        float top = offsets[1];
        float width = getWidth() - offsets[0] - offsets[2];
        float height = getHeight() - offsets[1] - offsets[3];
        if (data == null || !hasEntries() || width <= 0 || height <= 0) {
            if (!noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0f;
        float yMax = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        // Half a slot on each side, so the outer bars are whole.
        xMin -= 0.5f;
        xMax += 0.5f;
        // The x range comes from the entries alone, so a minimum or maximum set on xAxis has no
        // effect here; MPAndroidChart honours it.
        float[] yRange = axisLeft.range(yMin, yMax);
        if (yRange[1] <= yRange[0]) {
            return;
        }
        float halfBar = data.getBarWidth() / 2f;
        canvas.save();
        canvas.clipRect(left, top, left + width, top + height);
        for (BarDataSet set : data.getDataSets()) {
            barPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                float x = entry.getX();
                float y = entry.getY();
                bar.set(
                    left + (x - halfBar - xMin) / (xMax - xMin) * width,
                    top + (yRange[1] - Math.max(y, 0f)) / (yRange[1] - yRange[0]) * height,
                    left + (x + halfBar - xMin) / (xMax - xMin) * width,
                    top + (yRange[1] - Math.min(y, 0f)) / (yRange[1] - yRange[0]) * height);
                canvas.drawRect(bar, barPaint);
            }
        }
        canvas.restore();
    }

    private boolean hasEntries() {
        for (BarDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
