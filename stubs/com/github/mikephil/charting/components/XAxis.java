// Stand-in for MPAndroidChart (see LineChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /**
     * Ignored here; the library stores it.
     */
    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
    }
}
