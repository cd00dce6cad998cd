// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): draws the x axis: line, grid lines, labels, limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's renderer, this one does not measure the labels after the axis is computed,
 * so no label width or height is set on the axis.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    /** Labels go below the content for BOTTOM (top-centre anchored), above it for TOP. */
    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupLabelPaint();
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getYOffset(), new MPPointF(0.5f, 0f));
        } else {
            drawLabels(c, mViewPortHandler.contentTop() - mXAxis.getYOffset(), new MPPointF(0.5f, 1f));
        }
    }

    /** Draws each entry's label (from the axis formatter) at its x pixel, at height pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = entryPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                // The angle is always 0 here, and there is none of the library's adjustment that
                // keeps the first and last labels from being clipped; the library passes the axis'
                // label rotation angle.
                drawLabel(c, mXAxis.getFormattedLabel(i), x, pos, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees, false);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        setupLinePaint(mGridPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
        float[] positions = entryPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        setupLinePaint(mAxisLinePaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** A vertical line per limit line, its label at the bottom, left or right of it. */
    @Override
    public void renderLimitLines(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        // Unlike the library, a limit line whose own enabled flag is off is still drawn.
        for (LimitLine l : mXAxis.getLimitLines()) {
            float[] pt = {l.getLimit(), 0f};
            mTrans.pointValuesToPixel(pt);
            setupLimitLinePaint(l, false);
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            setupLimitLinePaint(l, true);
            float y = mViewPortHandler.contentBottom() - l.getYOffset();
            if (l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM) {
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, pt[0] - l.getLineWidth() - l.getXOffset(), y, mLimitLinePaint);
            } else {
                mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, pt[0] + l.getLineWidth() + l.getXOffset(), y, mLimitLinePaint);
            }
        }
    }

    private float[] entryPixels() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            positions[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }
}
