// Small working replacement for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by
// any registry), with the members the traffic bar chart uses:
// the legend (this replacement draws none).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
