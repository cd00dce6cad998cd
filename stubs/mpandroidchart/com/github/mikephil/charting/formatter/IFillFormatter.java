// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): gives the y value a filled line is filled down (or up) to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineDataSet;

public interface IFillFormatter {

    /** The y value (in the data set's axis) the area under dataSet is filled to, on chart. */
    float getFillLinePosition(LineDataSet dataSet, BarLineChartBase<?> chart);
}
