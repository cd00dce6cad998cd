/*
 * ProgressBar drawn vertically. The size handed to the base class is swapped, and the canvas is
 * turned a quarter turn counter-clockwise before the base class draws, so a horizontal bar fills
 * from the bottom upward.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {
    public VerticalProgressBar(Context context) {
        super(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //交换宽高
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // With the dimensions swapped, the base class lays out its drawable as a bar as long as
        // the view is tall.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree rotation, shifting by the view height maps the base class's x = 0
        // to the bottom edge, so progress grows upward; for height 200, a point at x = 50 lands
        // 150 px from the top.
        canvas.translate(-getHeight(),0);
        super.onDraw(canvas);
    }
}
