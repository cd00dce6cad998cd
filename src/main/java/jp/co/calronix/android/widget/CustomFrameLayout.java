/*
 * Draws a rounded rectangle in frameColor beneath its children, from dispatchDraw. The rectangle
 * is filled edge to edge while selected, drawn as an outline inset by half the stroke otherwise,
 * and omitted when the layout is neither selected nor stroked. Color, radius, stroke flag and
 * width come from attributes at construction. setFrameColor and setIsSelected change state and
 * call invalidate, so the next draw shows the change.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

/**
 * Framed button layout. It draws a rounded frame in its frame color
 * behind its children: filled while selected, otherwise an outline (unless frame_stroke is false).
 */
public class CustomFrameLayout extends FrameLayout {
    /**
     * Reused on every draw so dispatchDraw allocates nothing; its color, style and width are set
     * again each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int frameColor;
    private float radius;
    private boolean isStroke;
    private float strokeWidth;
    /**
     * Starts false, so a new layout shows the outline, or nothing when frame_stroke is false.
     */
    private boolean isSelected;

    public CustomFrameLayout(Context context) {
        this(context, null);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFrameLayout);
        frameColor = a.getColor(R.styleable.CustomFrameLayout_frame_color, Color.BLACK);
        // Only the default dimensions pass through getScalePxValue; values set in the attributes
        // are used as given.
        radius = a.getDimension(R.styleable.CustomFrameLayout_frame_radios, ScreenUtils.getScalePxValue(12));
        isStroke = a.getBoolean(R.styleable.CustomFrameLayout_frame_stroke, true);
        strokeWidth = a.getDimension(R.styleable.CustomFrameLayout_stroke_width, ScreenUtils.getScalePxValue(2));
        a.recycle();
    }

    public void setFrameColor(int color) {
        this.frameColor = color;
        invalidate();
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        invalidate();
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Drawing here works even though a ViewGroup may skip onDraw, and drawing before super puts
     * the frame under the children.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setColor(frameColor);
        if (isSelected || isStroke) {
            // A stroke is centred on the rect edge, so insetting by half its width keeps it inside
            // the view. For example, width 2 on a 100 by 40 view gives a rect from 1,1 to 99,39.
            float inset = isSelected ? 0 : strokeWidth / 2;
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setStyle(isSelected ? Paint.Style.FILL : Paint.Style.STROKE);
            // The width has no effect when the style is FILL.
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }
}
