// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): the bar data sets of a chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /** Width of each bar in x units. */
    private final float mBarWidth = 0.85f;

    public BarData() {
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
