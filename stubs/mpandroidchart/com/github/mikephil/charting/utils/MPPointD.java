// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): a double point, the chart values under a touch.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
