// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): the line data sets of a chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }
}
