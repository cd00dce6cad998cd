// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
