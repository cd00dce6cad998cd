/*
 * Draws a horizontal range selector with two fixed-width handles that the user drags by touch to
 * pick a start and an end. The handle rectangles are created on the first onDraw from the canvas
 * size. onTouch moves them and tells the listener where the dragged edge is, as a fraction of the
 * view width; getStartProgress and getEndProgress read the same fractions back. The minimum gap
 * between the outer edges comes from setMinRectSize and initReSize, which waits for the view to be
 * measured before it uses the view's width.
 */
package jp.co.calronix.android.widget.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class MoveClipControllerView extends View implements View.OnTouchListener {

    private CutViewControllerListener listener;
    /**
     * Handle width and the lower bound for minRectSize, in pixels from
     * ScreenUtils.getScalePxValue.
     */
    private final int PX_RECT_WIDTH = ScreenUtils.getScalePxValue(40);
    private final int PX_RECT_MIN = ScreenUtils.getScalePxValue(120);
    /**
     * 0 means no handle is grabbed, 1 the start handle and 2 the end handle; it is set on
     * ACTION_DOWN and read on ACTION_MOVE.
     */
    private int dragType;
    private Bitmap arrowLeftDrawable, arrowRightDrawable;
    private Paint mPaint;
    private Rect startRect;
    private Rect endRect;
    /**
     * x of the previous touch event, so each move shifts a handle by the finger's delta instead of
     * jumping the handle to the finger.
     */
    private int last_x;
    /**
     * Smallest allowed distance from startRect.left to endRect.right, in pixels.
     */
    private float minRectSize;
    private float mPercentage;
    private int maxFrameWidth;
    private int arrow_x;

    public MoveClipControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MoveClipControllerView(Context context) {
        this(context, null);
    }

    public MoveClipControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setOnTouchListener(this);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        arrowLeftDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_left);
        arrowRightDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_right);
        // Horizontal offset that centres the arrow bitmap inside a handle PX_RECT_WIDTH wide.
        arrow_x = (PX_RECT_WIDTH - arrowLeftDrawable.getWidth()) / 2;
        initReSize();
    }

    /**
     * 设置最小框大小
     *
     * @param percentage 相对于控件宽度的占比
     */
    public void setMinRectSize(float percentage) {
        // The percentage is kept so initReSize can apply it later; the size is recomputed now only
        // if the width is already known, e.g. 0.25 of 800 px gives 200, raised to PX_RECT_MIN if
        // that is larger.
        this.mPercentage = percentage;
        if (maxFrameWidth > 100) {
            minRectSize = maxFrameWidth * percentage;
            minRectSize = Math.max(minRectSize, PX_RECT_MIN);
        }
    }

    private void initReSize() {
        // A width of 100 or less is taken as not yet measured, so this re-posts itself every 30 ms
        // until layout gives a real width; minRectSize stays 0 until then.
        if (getWidth() > 100) {
            maxFrameWidth = getWidth();
            minRectSize = PX_RECT_MIN;
            if (mPercentage > 0) {
                minRectSize = maxFrameWidth * mPercentage;
                minRectSize = Math.max(minRectSize, PX_RECT_MIN);
            }
        } else {
            postDelayed(() -> initReSize(), 30);
        }
    }

    public float getStartProgress() {
        // Fraction of the view width left of the start handle, e.g. a left edge of 250 in a 1000
        // px view gives 0.25; startRect exists only after the first draw.
        return (float) startRect.left / (float) getWidth();
    }

    public float getEndProgress() {
        // Uses the outer right edge of the end handle, so a full selection returns 1.
        return (float) endRect.right / (float) getWidth();
    }

    public void setListener(CutViewControllerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Handles start at both ends and span the full canvas height; later draws keep their
        // dragged positions.
        if (startRect == null)
            startRect = new Rect(0, 0, PX_RECT_WIDTH, 0 + canvas.getHeight());

        if (endRect == null)
            endRect = new Rect(canvas.getWidth() - PX_RECT_WIDTH, 0, canvas.getWidth(), 0 + canvas.getHeight());

        mPaint.setColor(Color.parseColor("#1296db"));
        // Two 10 px bars along the top and bottom edges frame the whole strip.
        canvas.drawRect(new Rect(0, 0, getWidth(), 10), mPaint);
        canvas.drawRect(new Rect(0, getHeight() - 10, getWidth(), getHeight()), mPaint);

        mPaint.setAlpha(50);
        mPaint.setColor(Color.parseColor("#56000000"));

        // The areas outside the selection, left of the start handle and right of the end handle,
        // are shaded.
        Rect rectA = new Rect(0, 0, startRect.left, getHeight());
        Rect rectC = new Rect(endRect.right, 0, getWidth(), getHeight());
        canvas.drawRect(rectA, mPaint);
        canvas.drawRect(rectC, mPaint);

        mPaint.setAlpha(255);
        mPaint.setColor(Color.parseColor("#1296db"));
        canvas.drawRect(startRect, mPaint);
        canvas.drawRect(endRect, mPaint);
        // The arrow's y value centres it vertically because each handle's top is 0.
        canvas.drawBitmap(arrowLeftDrawable, startRect.left + arrow_x, (startRect.bottom - arrowLeftDrawable.getHeight()) / 2, mPaint);
        canvas.drawBitmap(arrowRightDrawable, endRect.left + arrow_x, (endRect.bottom - arrowRightDrawable.getHeight()) / 2, mPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last_x = x;
                dragType = 0;
                // Returning true only when a handle is hit claims the gesture, so MOVE events keep
                // coming; other presses fall through to onTouchEvent.
                if (isContainsInStartRect(x, y)) {
                    dragType = 1;
                    return true;
                }

                if (isContainsInEndRect(x, y)) {
                    dragType = 2;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal movement since the last event, in pixels.
                int deltaY = x - last_x;
                if (dragType == 1) {
                    startRect.left += deltaY;
                    if (startRect.left < 0) {
                        startRect.left = 0;
                    }

                    // If the gap has shrunk below minRectSize, the end handle is pushed right, and
                    // if that passes the view edge the start is pulled back; e.g. width 1000,
                    // minRectSize 200 and start left 900 give an end of 1100, clamped to 1000, so
                    // the start becomes 800.
                    if (endRect.right - startRect.left < minRectSize) {
                        endRect.right = (int) (startRect.left + minRectSize);
                        if (endRect.right > getWidth()) {
                            endRect.right = getWidth();
                            startRect.left = (int) (endRect.right - minRectSize);
                        }
                    }
                    startRect.right = startRect.left + PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    endRect.left = endRect.right - PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    // Reports the start edge as a fraction of the width.
                    listener.onProgressChanged(startRect.left / (double) getWidth());
                }
                if (dragType == 2) {
                    // Same rules mirrored: the end is clamped to the width, and a gap that is too
                    // small pulls the start left, stopping at 0 and pushing the end back out.
                    endRect.right += deltaY;
                    if (endRect.right > getWidth()) {
                        endRect.right = getWidth();
                    }

                    if (endRect.right - startRect.left < minRectSize) {
                        startRect.left = (int) (endRect.right - minRectSize);
                        if (startRect.left < 0) {
                            startRect.left = 0;
                            endRect.right = (int) (startRect.left + minRectSize);
                        }
                    }
                    startRect.right = startRect.left + PX_RECT_WIDTH;  // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    endRect.left = endRect.right - PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    listener.onProgressChanged(endRect.right / (double) getWidth());
                }
                // Updated only after both handles are adjusted, so the next delta is measured from
                // here.
                last_x = x;
                break;
        }
        // Every event, whether a handle is grabbed or not, triggers a redraw and is then also
        // passed to the view's own onTouchEvent.
        invalidate();
        return super.onTouchEvent(event);
    }

    private boolean isContainsInStartRect(int x, int y) {
        return startRect.contains(x, y);
    }

    private boolean isContainsInEndRect(int x, int y) {
        return endRect.contains(x, y);
    }

    /**
     * Receives the position of the edge being dragged as a fraction of the view width.
     */
    public interface CutViewControllerListener {
        public void onProgressChanged(double position);
    }
}
