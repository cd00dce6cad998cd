/*
 * Audio-clip range selector: a rounded track with two seekbar thumbs that can be dragged by touch
 * once setScrollAble(true) is called. The thumb rectangles are created on the first onDraw and
 * moved by onTouch under a minimum-gap rule. They can also be set directly with setProgress or
 * returned to the full range with reset, and their positions are read back as fractions of the
 * view width. The minimum gap is a percentage of the width, applied once initReSize has seen the
 * measured width.
 */
package jp.co.calronix.android.widget.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import jp.co.calronix.android.R;

public class VoiceClipControllerView extends View implements View.OnTouchListener {

    private CutViewControllerListener listener;
    /**
     * Thumb width and the lowest allowed minimum gap, in raw pixels.
     */
    private final int PX_RECT_WIDTH = 60;
    private final int PX_RECT_MIN = 180;
    private int dragType;
    private Bitmap arrowLeftDrawable, arrowRightDrawable;
    private Paint mPaint;
    private Rect startRect;
    private Rect endRect;
    private int last_x;
    private float minRectSize;
    private float mPercentage;
    private int maxFrameWidth;
    private int arrow_x;
    /**
     * Mirrors whether the touch listener is attached; it is false by default, so the thumbs only
     * display until dragging is enabled.
     */
    private boolean isScrollAble;

    public VoiceClipControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoiceClipControllerView(Context context) {
        this(context, null);
    }

    public VoiceClipControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        isScrollAble = false;
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // Both thumbs use the same bitmap.
        arrowLeftDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.icon_seekbar);
        arrowRightDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.icon_seekbar);
        arrow_x = (PX_RECT_WIDTH - arrowLeftDrawable.getWidth()) / 2;
        initReSize();
    }

    public void setScrollAble(boolean isScrollAble) {
        this.isScrollAble = isScrollAble;
        // Detaching the listener stops all dragging but leaves the drawn thumbs in place.
        setOnTouchListener(isScrollAble ? this : null);
    }

    /**
     * 设置最小框大小
     *
     * @param percentage 相对于控件宽度的占比
     */
    public void setMinRectSize(float percentage) {
        // Stored for initReSize; applied now only if the width is known, with PX_RECT_MIN as the
        // floor.
        this.mPercentage = percentage;
        if (maxFrameWidth > 100) {
            minRectSize = maxFrameWidth * percentage;
            minRectSize = Math.max(minRectSize, PX_RECT_MIN);
        }
    }

    public void reset() {
        // A percentage of 1 makes the minimum gap the whole width, so after reset a drag of one
        // thumb forces the other to the far edge and the range stays full; e.g. in a 1000 px view,
        // dragging the start to 100 sets the end to 1100, clamped to 1000, which pulls the start
        // back to 0.
        this.mPercentage = 1;
        if (maxFrameWidth > 100) {
            minRectSize = maxFrameWidth * 1;
            minRectSize = Math.max(minRectSize, PX_RECT_MIN);
        }
        // The null checks let reset run before the first draw; in that case the rects get their
        // default full-range positions in onDraw.
        if (startRect != null) {
            startRect.left = 0;
            startRect.right = startRect.left + PX_RECT_WIDTH;
        }
        if (endRect != null) {
            endRect.right = getWidth();
            endRect.left = endRect.right - PX_RECT_WIDTH;
        }
        invalidate();
    }

    public void setProgress(float startProgress, float endProgress) {
        // Sets the outer edges directly from fractions, e.g. 0.2 and 0.8 of 1000 px give a start
        // left of 200 and an end right of 800; the minimum gap is not applied here, and both rects
        // must already exist from a draw.
        startRect.left = (int) (getWidth() * startProgress);
        startRect.right = startRect.left + PX_RECT_WIDTH;
        endRect.right = (int) (getWidth() * endProgress);
        endRect.left = endRect.right - PX_RECT_WIDTH;
        invalidate();
    }

    private void initReSize() {
        // Re-posts itself every 30 ms until the width exceeds 100 px, then derives minRectSize
        // from that width and any percentage already set.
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
        // Left edge of the start thumb as a fraction of the width.
        return (float) startRect.left / (float) getWidth();
    }

    public float getEndProgress() {
        // Right edge of the end thumb as a fraction of the width; it is 1 for the full range.
        return (float) endRect.right / (float) getWidth();
    }

    public void setListener(CutViewControllerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The default thumbs sit at both ends and span the canvas height.
        if (startRect == null)
            startRect = new Rect(0, 0, PX_RECT_WIDTH, 0 + canvas.getHeight());

        if (endRect == null)
            endRect = new Rect(canvas.getWidth() - PX_RECT_WIDTH, 0, canvas.getWidth(), 0 + canvas.getHeight());

        // API 21 added the drawRoundRect overload that takes float coordinates; older versions use
        // the RectF form, and both branches draw the same shapes.
        if (Build.VERSION.SDK_INT >= 21) {
            mPaint.setColor(Color.parseColor("#1296db"));
            // A 16 px track centred vertically, with 8 px corner radii.
            canvas.drawRoundRect(0, getHeight() / 2 - 8, getWidth(), getHeight() / 2 + 8, 8, 8, mPaint);

            mPaint.setAlpha(50);
            mPaint.setColor(Color.parseColor("#56000000"));

            // Shading for each unselected part runs from its end of the track to 10 px past the
            // thumb's outer edge, so it reaches under the thumb.
            canvas.drawRoundRect(0, getHeight() / 2 - 8, startRect.left + 10, getHeight() / 2 + 8, 8, 8, mPaint);
            canvas.drawRoundRect(endRect.right - 10, getHeight() / 2 - 8, getWidth(), getHeight() / 2 + 8, 8, 8, mPaint);

        } else {
            mPaint.setColor(Color.parseColor("#1296db"));
            RectF rectFB = new RectF();
            rectFB.set(0, getHeight() / 2 - 8, getWidth(), getHeight() / 2 + 8); //content location
            canvas.drawRoundRect(rectFB, 8, 8, mPaint);

            mPaint.setAlpha(50);
            mPaint.setColor(Color.parseColor("#56000000"));

            RectF rectFA = new RectF();
            rectFA.set(0, getHeight() / 2 - 8, startRect.left + 10, getHeight() / 2 + 8); //content location
            canvas.drawRoundRect(rectFA, 8, 8, mPaint);

            RectF rectFC = new RectF();
            rectFC.set(endRect.right - 10, getHeight() / 2 - 8, getWidth(), getHeight() / 2 + 8); //content location
            canvas.drawRoundRect(rectFC, 8, 8, mPaint);
        }

        // The thumbs are drawn with a null paint, so the bitmaps show at full opacity whatever
        // alpha was set above.
        canvas.drawBitmap(arrowLeftDrawable, startRect.left + arrow_x, (startRect.bottom - arrowLeftDrawable.getHeight()) / 2, null);
        canvas.drawBitmap(arrowRightDrawable, endRect.left + arrow_x, (endRect.bottom - arrowRightDrawable.getHeight()) / 2, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last_x = x;
                dragType = 0;
                // A press on a thumb returns true so the following MOVE events arrive; anywhere
                // else dragType stays 0, so moves do nothing.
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

                    // Keeps the outer edges at least minRectSize apart by pushing the end thumb
                    // right, and pulls the start back if the end passes the width; e.g. width
                    // 1000, minRectSize 180 and start 900 give an end of 1080, clamped to 1000,
                    // with the start moved to 820.
                    if (endRect.right - startRect.left < minRectSize) {
                        endRect.right = (int) (startRect.left + minRectSize);
                        if (endRect.right > getWidth()) {
                            endRect.right = getWidth();
                            startRect.left = (int) (endRect.right - minRectSize);
                        }
                    }
                    startRect.right = startRect.left + PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    endRect.left = endRect.right - PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    // The listener is optional here; the value reported is the start edge as a
                    // fraction of the width.
                    if (listener != null)
                        listener.onProgressChanged(startRect.left / (double) getWidth());
                }
                if (dragType == 2) {
                    endRect.right += deltaY;
                    if (endRect.right > getWidth()) {
                        endRect.right = getWidth();
                    }

                    // Mirror rule for the end thumb: a gap below minRectSize pulls the start left,
                    // and once the start reaches 0 the end is pushed back out to minRectSize.
                    if (endRect.right - startRect.left < minRectSize) {
                        startRect.left = (int) (endRect.right - minRectSize);
                        if (startRect.left < 0) {
                            startRect.left = 0;
                            endRect.right = (int) (startRect.left + minRectSize);
                        }
                    }
                    startRect.right = startRect.left + PX_RECT_WIDTH;  // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    endRect.left = endRect.right - PX_RECT_WIDTH; // 因为缺少/bug: 角标会被拉伸，需要特殊处理
                    if (listener != null)
                        listener.onProgressChanged(endRect.right / (double) getWidth());
                }
                // The next move is measured from here, after both thumbs are adjusted.
                last_x = x;
                break;
        }
        // Redraws on every event and also passes the event on to the view's onTouchEvent.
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
     * Called during a drag with the moved edge as a fraction of the view width.
     */
    public interface CutViewControllerListener {
        public void onProgressChanged(double position);
    }
}
