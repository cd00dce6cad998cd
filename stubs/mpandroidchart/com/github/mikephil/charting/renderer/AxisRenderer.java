// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): base of the axis renderers: paints and label entries.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected AxisBase mAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint();
    protected Paint mAxisLinePaint = new Paint();
    protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the stroke styles are set here, while the library also starts the grid paint gray at
     * alpha 90 and the axis-line paint black, both 1 px wide.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Computes the axis' label entries over min..max. Forced labels: exactly the label count,
     * evenly from min to max. Otherwise a round step of 1, 2, 3, 4 or 5 (times a power of ten),
     * at least the granularity when enabled, and the multiples of it within min..max.
     */
    public void computeAxis(float min, float max) {
        // Unlike the library's computeAxis(min, max, inverted), this takes no inverted flag and
        // labels min..max as passed, without first narrowing them to the part the zoomed view port
        // shows.
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        double first;
        int n;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            first = min;
            n = labelCount;
        } else {
            double raw = range / labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double digit = Math.round(raw / magnitude);
            interval = (digit > 5 ? 10 : Math.max(1, digit)) * magnitude;
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }
            first = Math.ceil(min / interval) * interval;
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            n = first <= last ? (int) Math.floor((last - first) / interval + 1e-6) + 1 : 0;
        }
        mAxis.mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            float v = (float) (first + i * interval);
            mAxis.mEntries[i] = v == 0f ? 0f : v;
        }
        mAxis.mEntryCount = n;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);

    protected void setupLabelPaint() {
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    protected void setupLinePaint(Paint p, int color, float width) {
        p.setColor(color);
        p.setStrokeWidth(width);
    }

    /** Prepares mLimitLinePaint for the line (stroke) or its label (fill). */
    protected void setupLimitLinePaint(LimitLine l, boolean label) {
        mLimitLinePaint.setStyle(label ? Paint.Style.FILL : Paint.Style.STROKE);
        mLimitLinePaint.setColor(label ? l.getTextColor() : l.getLineColor());
        mLimitLinePaint.setStrokeWidth(l.getLineWidth());
        mLimitLinePaint.setTextSize(l.getTextSize());
    }

    protected static float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
