// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): the chart size and the content rect the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    // Kept only: this stand-in does not zoom, so the scale stays 1.
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE, mMinScaleY = 1f, mMaxScaleY = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /** Sets the content rect from the offsets (pixels) to the chart's edges. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = minScaleX;
        mMaxScaleX = maxScaleX;
    }

    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        mMinScaleY = minScaleY;
        mMaxScaleY = maxScaleY;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /** True when x lies within the content rect's horizontal span (1 px tolerance). */
    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }
}
