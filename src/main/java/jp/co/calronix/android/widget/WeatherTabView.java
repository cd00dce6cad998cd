/*
 * RelativeLayout that paints its own tab background beneath its children: a filled shape with the
 * two corners on its left or right side rounded. The fill uses the tab colour when the tab is
 * selected and white otherwise. The side and the initial selection come from XML attributes, and
 * setSelected updates the selection and repaints.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class WeatherTabView extends RelativeLayout {

    /**
     * True rounds the top-left and bottom-left corners; false rounds the right-hand pair.
     */
    private boolean isLeft;
    private boolean isSelected;
    private Paint paint;
    /**
     * Set on the paint as stroke width, but with the FILL style it does not change the drawn
     * shape.
     */
    private float strokedWidth;

    public WeatherTabView(Context context) {
        this(context, null);
    }

    public WeatherTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeatherTabTextView);
        // Styleable indexes 0 and 1 are read by position; both default to true, so an unconfigured
        // tab is a selected left tab.
        isLeft = typedArray.getBoolean(0, true);
        isSelected = typedArray.getBoolean(1, true);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.colorTimeTab));
        strokedWidth = ScreenUtils.getScalePxValue(6);
        paint.setStrokeWidth(strokedWidth);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Mirrored into a field because dispatchDraw picks the fill colour from it.
        isSelected = selected;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        float width = getWidth();
        float height = getHeight();
        float cornerRadius = ScreenUtils.getScalePxValue(12);
        float[] cornerRadii;
        if (isLeft) {
            // Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
            // this array rounds only the left corners.
            cornerRadii = new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius};
        } else {
            cornerRadii = new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0};
        }
        Path path = new Path();
        // The float-bounds addRoundRect exists only from Lollipop, so older devices use a RectF
        // with the same bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            path.addRoundRect(0, 0, width, height, cornerRadii, Path.Direction.CCW);
        } else {
            RectF rectF = new RectF();
            rectF.set(0, 0, width, height);
            path.addRoundRect(rectF, cornerRadii, Path.Direction.CCW);
        }
        // The colour is picked on every draw, so a change of selection needs only invalidate.
        paint.setColor(getResources().getColor(isSelected ? R.color.colorTimeTab : R.color.colorWhite));
        canvas.drawPath(path, paint);

        canvas.save();
        // Drawn after the background, so children appear on top of it.
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
