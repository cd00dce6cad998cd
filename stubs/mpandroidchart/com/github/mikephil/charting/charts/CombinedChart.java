// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): a chart of bars and lines together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    /** The kinds of data drawn, in drawing order; a kind left out is not drawn. */
    public enum DrawOrder {
        BAR, LINE
    }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    @Override
    protected void drawData(Canvas c) {
        for (DrawOrder kind : mDrawOrder) {
            if (kind == DrawOrder.BAR && mData.getBarData() != null) {
                drawBarData(c, mData.getBarData());
            } else if (kind == DrawOrder.LINE && mData.getLineData() != null) {
                drawLineData(c, mData.getLineData());
            }
        }
    }
}
