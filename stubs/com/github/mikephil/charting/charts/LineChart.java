// Stand-in for MPAndroidChart's LineChart: a View that keeps its data and axes and draws nothing more.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final AxisBase axisRight = new AxisBase();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Returns a plain AxisBase here, where the library returns its YAxis.
     */
    public AxisBase getAxisRight() {
        return axisRight;
    }
}
