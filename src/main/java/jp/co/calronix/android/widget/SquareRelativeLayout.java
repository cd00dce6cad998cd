/*
 * RelativeLayout that measures itself as a square sized from the height its parent offers, and
 * measures its children inside that square.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Here the height spec drives the size and the width spec is discarded, so a height of 200
        // px gives a 200 x 200 layout.
        int measureSize = MeasureSpec.getSize(heightMeasureSpec);
        int newMeasureWidth = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY);
        int newMeasureHeight = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY);
        setMeasuredDimension(measureSize, measureSize);
        // super runs with both specs set to EXACTLY, so children are measured against the square
        // rather than the original width.
        super.onMeasure(newMeasureWidth, newMeasureHeight);
    }
}
