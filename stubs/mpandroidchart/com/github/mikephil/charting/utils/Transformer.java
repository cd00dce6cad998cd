// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): maps chart values to pixels of the content rect and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin, mYMin;
    private float mScaleX = 1f, mScaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Fits the value range xMin..xMax, yMin..yMax to the content rect (y grows upwards). */
    public void prepareMatrix(float xMin, float xMax, float yMin, float yMax) {
        float xRange = xMax - xMin;
        float yRange = yMax - yMin;
        mXMin = xMin;
        mYMin = yMin;
        mScaleX = mViewPortHandler.contentWidth() / (xRange == 0f ? 1f : xRange);
        mScaleY = mViewPortHandler.contentHeight() / (yRange == 0f ? 1f : yRange);
    }

    /** Turns interleaved x, y values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) * mScaleX;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) * mScaleY;
        }
    }

    /** The chart values at pixel (x, y). */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        double vx = (x - mViewPortHandler.contentLeft()) / (double) (mScaleX == 0f ? 1f : mScaleX) + mXMin;
        double vy = (mViewPortHandler.contentBottom() - y) / (double) (mScaleY == 0f ? 1f : mScaleY) + mYMin;
        return new MPPointD(vx, vy);
    }
}
