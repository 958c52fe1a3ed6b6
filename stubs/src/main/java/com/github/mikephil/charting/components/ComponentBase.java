// Small working replacement for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by
// any registry), with the members the traffic bar chart uses:
// a part of the chart that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
