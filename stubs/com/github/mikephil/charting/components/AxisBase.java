// Stand-in for MPAndroidChart (see LineChart).
package com.github.mikephil.charting.components;

public class AxisBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
