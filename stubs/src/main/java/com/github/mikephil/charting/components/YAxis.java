// Small working replacement for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by
// any registry), with the members the traffic bar chart uses:
// a vertical axis, left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Bars grow from the zero line; this replacement does not draw the line itself. */
    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    /** The range this axis shows for data from dataMin to dataMax. */
    public float[] range(float dataMin, float dataMax) {
        calculate(dataMin, dataMax);
        return new float[] {getAxisMinimum(), getAxisMaximum()};
    }
}
