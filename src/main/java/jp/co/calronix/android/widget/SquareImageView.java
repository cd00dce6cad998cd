/*
 * Image view that is always measured as a square whose side is the width offered by its parent.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec's size is read and the height spec is ignored, so a parent width of
        // 300 px yields a 300 x 300 view whatever height was offered.
        int measureSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measureSize, measureSize);
        // Passing EXACTLY specs to super makes the image view's own measuring settle on that
        // square size.
        int newMeasureWidth = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY);

        int newMeasureHeight = MeasureSpec.makeMeasureSpec(measureSize, MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureWidth, newMeasureHeight);
    }

}
