// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): one bar's x and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
