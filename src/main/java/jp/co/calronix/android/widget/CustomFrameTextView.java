package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.calronix.android.R;

/**
 * Framed label (user initials, badge texts). The text sits on a rounded
 * shape in bg_color, filled or outlined (is_stroke); without stroke_radios the shape is a circle
 * or pill. is_bold picks the bundled bold face instead of the regular one.
 */
public class CustomFrameTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private float strokeWidth;

    public CustomFrameTextView(Context context) {
        this(context, null);
    }

    public CustomFrameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFrameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFrameTextView);
        paint.setColor(a.getColor(R.styleable.CustomFrameTextView_bg_color, Color.LTGRAY));
        boolean isBold = a.getBoolean(R.styleable.CustomFrameTextView_is_bold, false);
        boolean isStroke = a.getBoolean(R.styleable.CustomFrameTextView_is_stroke, false);
        strokeWidth = a.getDimension(R.styleable.CustomFrameTextView_st_width, 2);
        // A negative radius means "half the short side".
        radius = a.getDimension(R.styleable.CustomFrameTextView_stroke_radios, -1);
        a.recycle();
        paint.setStyle(isStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        setTypeface(Typeface.createFromAsset(context.getAssets(),
                isBold ? "fonts/Lato-Bold.ttf" : "fonts/Lato-Regular.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStyle() == Paint.Style.STROKE ? strokeWidth / 2 : 0;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float r = radius >= 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, r, r, paint);
        super.onDraw(canvas);
    }
}
