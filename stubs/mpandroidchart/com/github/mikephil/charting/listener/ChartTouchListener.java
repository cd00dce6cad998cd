// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): holds the gesture kinds handed to OnChartGestureListener.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, SINGLE_TAP
    }
}
