// Stands in for Android-PickerView's com.contrarywind.view.WheelView: a plain wheel that draws its items and steps by vertical drag.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the current item between two lines with its neighbours above and below, and moves it by
 * whole items as the user drags vertically. The listener hears the new index as soon as the finger
 * lifts. The library's WheelView scrolls with fling, can loop, and draws a curved wheel; it
 * reports the index after scrolling settles. This stub has none of these.
 */
public class WheelView extends View {
    private static final int COLOR_CENTER = 0xFF2A2A2A;
    private static final int COLOR_OUT = 0xFFA8A8A8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 5;
    private float downY;
    private int downItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
    }

    /** size in dp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * density);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /** An even count is raised to the next odd one, so the current item sits in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Does not call the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(itemHeight() * itemsVisibleCount), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(COLOR_OUT);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        int half = itemsVisibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= itemCount()) continue;
            paint.setColor(offset == 0 ? COLOR_CENTER : COLOR_OUT);
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, centerY + offset * itemHeight + baseline, paint);
        }
    }

    /** Dragging up by one item height moves to the next item; the listener hears the item on release. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = Math.round((downY - event.getY()) / itemHeight());
                int item = Math.max(0, Math.min(itemCount() - 1, downItem + steps));
                if (item != currentItem) setCurrentItem(item);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentItem != downItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
