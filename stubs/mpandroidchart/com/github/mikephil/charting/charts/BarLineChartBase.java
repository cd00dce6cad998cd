// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): base View of the line, bar and combined charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Keeps its data, axes, renderers and settings and draws them plainly; no zoom, drag, highlight,
 * animation, values, description or legend.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartGestureListener mGestureListener;

    private String mNoDataText = "No chart data available.";
    private boolean mDrawBorders;
    private float mBorderWidth = Utils.convertDpToPixel(1f);
    private int mBorderColor = Color.BLACK;
    // Kept only: as in the library, the grid background is drawn only when enabled, which no caller does.
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mTouchEnabled = true;
    // Kept only: this stand-in does not zoom, drag or highlight.
    private boolean mScaleEnabled = true, mDragEnabled = true, mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerTapEnabled = true, mHighlightPerDragEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private boolean mCustomViewPortEnabled;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private final float mMinOffset = Utils.convertDpToPixel(15f);

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the data ranges, axes and content rect, and redraws. */
    public void notifyDataSetChanged() {
        prepare();
        // Redraws by itself here; in the library, notifyDataSetChanged does not invalidate, so
        // callers also call invalidate().
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** In dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = Utils.convertDpToPixel(width);
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** At most this many x units are shown, from the x axis minimum on. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        notifyDataSetChanged();
    }

    /** Fixed offsets in pixels from the view's edges to the content rect. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        prepare();
        invalidate();
    }

    /** Offsets in dp added to the ones the axes need (not used with setViewPortOffsets). */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = Utils.convertDpToPixel(left);
        mExtraTop = Utils.convertDpToPixel(top);
        mExtraRight = Utils.convertDpToPixel(right);
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }

    /** The values (on that axis) under pixel (x, y). */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    public float getLowestVisibleX() {
        return mXAxis.mAxisMinimum;
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, mXAxis.mAxisMinimum + mVisibleXRangeMaximum);
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** Axis ranges from the data, label entries, content rect and value-to-pixel mapping. */
    protected void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData != null) {
            mData.notifyDataChanged();
        }
        if (hasEntries()) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        calculateOffsets();
        mLeftAxisTransformer.prepareMatrix(getLowestVisibleX(), getHighestVisibleX(),
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mRightAxisTransformer.prepareMatrix(getLowestVisibleX(), getHighestVisibleX(),
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    private void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
            return;
        }
        // Nothing is reserved for the legend here; the library adds room for an enabled legend to
        // these offsets.
        float left = mExtraLeft + yAxisWidth(mAxisLeft);
        float right = mExtraRight + yAxisWidth(mAxisRight);
        float top = mExtraTop;
        float bottom = mExtraBottom;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint p = new Paint();
            p.setTextSize(mXAxis.getTextSize());
            Paint.FontMetrics fm = p.getFontMetrics();
            float height = fm.descent - fm.ascent + mXAxis.getYOffset();
            // Any position other than BOTTOM adds the label height at the top here; the library
            // adds it at both edges for labels on both sides, and adds nothing for labels drawn
            // inside the chart.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(Math.max(mMinOffset, left), Math.max(mMinOffset, top),
                Math.max(mMinOffset, right), Math.max(mMinOffset, bottom));
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint p = new Paint();
        p.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, p.measureText(axis.getFormattedLabel(i)));
        }
        return width + axis.getXOffset() * 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepare();
    }

    /**
     * Draws the no-data text when there are no entries; otherwise grid lines, the data (clipped to
     * the content rect), axis lines, limit lines, axis labels and the border.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepare();
        if (!hasEntries()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(Color.rgb(247, 189, 51));
                p.setTextSize(Utils.convertDpToPixel(12f));
                p.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, p);
            }
            return;
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        if (mDrawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(mBorderColor);
            mRenderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRect(mViewPortHandler.getContentRect(), mRenderPaint);
        }
    }

    protected abstract void drawData(Canvas c);

    /**
     * Each line data set as a polyline (cubic mode is drawn straight too), with its area filled
     * down to the fill formatter's value (or 0) when filling is on, and a dot per entry when
     * circles are on.
     */
    protected void drawLineData(Canvas c, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] pts = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                pts[i * 2] = entries.get(i).getX();
                pts[i * 2 + 1] = entries.get(i).getY();
            }
            trans.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                line.lineTo(pts[i], pts[i + 1]);
            }
            if (set.isDrawFilledEnabled()) {
                float fillValue = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : 0f;
                float[] fill = {0f, fillValue};
                trans.pointValuesToPixel(fill);
                Path area = new Path(line);
                area.lineTo(pts[pts.length - 2], fill[1]);
                area.lineTo(pts[0], fill[1]);
                area.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                c.drawPath(area, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor());
                // A fixed 4 dp solid dot here; the library uses the set's circle radius and by
                // default draws a hole in each circle.
                float radius = Utils.convertDpToPixel(4f);
                for (int i = 0; i < pts.length; i += 2) {
                    c.drawCircle(pts[i], pts[i + 1], radius, mRenderPaint);
                }
            }
        }
    }

    /** Each bar as a rectangle of the bar width, from 0 to its value. */
    protected void drawBarData(Canvas c, BarData data) {
        float half = data.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            // One color for the whole set here; the library colors each bar from the set's color
            // list when that list has more than one color.
            mRenderPaint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float[] r = {e.getX() - half, e.getY(), e.getX() + half, 0f};
                trans.pointValuesToPixel(r);
                c.drawRect(Math.min(r[0], r[2]), Math.min(r[1], r[3]), Math.max(r[0], r[2]), Math.max(r[1], r[3]),
                        mRenderPaint);
            }
        }
    }

    /**
     * Only a single tap is told to the gesture listener (framed by gesture start and end); no
     * zoom, drag, fling or long press is detected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a gesture listener, this falls back to View's handling; the library still
        // handles the touch for zoom, drag and highlight.
        if (!mTouchEnabled || mGestureListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Every ACTION_UP counts as a single tap here, even at the end of a drag; the library
            // reports a single tap only when its gesture detector sees a tap.
            mGestureListener.onChartSingleTapped(event);
            mGestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
        }
        return true;
    }
}
