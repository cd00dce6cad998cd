/*
 * Vertical LinearLayout that paints a white, grey-bordered rounded card behind its children, with
 * a triangular tail under the card whose tip touches the view's bottom edge. The four margins are
 * both the card's inset and the layout's padding, so children lie inside the card.
 * triangleLocation picks one of five equal columns for the tail. The column and the top margin
 * come from XML attributes, and setFrameMode can later replace them, re-apply padding and redraw.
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
import android.widget.LinearLayout;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class TriangleFooterLayout extends LinearLayout {
    public static final int FRAME_MODE_WEATHER_TODAY = 1;
    public static final int FRAME_MODE_WEATHER_HISTORY = 2;
    public static final int FRAME_MODE_FIELD_LIST_HOME = 3;
    public static final int FRAME_MODE_FIELD_LIST_DETAIL = 4;
    private Paint paint;
    private Paint framePaint;
    private float radio = ScreenUtils.getScalePxValue(12);
    private float leftMargin = ScreenUtils.getScalePxValue(40);
    private float rightMargin = ScreenUtils.getScalePxValue(40);
    private float topMargin;
    /**
     * Space below the card; it is also the tail's base width and, plus one scaled pixel, its
     * height.
     */
    private float bottomMarin = ScreenUtils.getScalePxValue(80);
    /**
     * Column from 1 to 5 for the tail's tip; 0 or 6 would put the tip beyond the left or right
     * edge.
     */
    private int triangleLocation;

    public TriangleFooterLayout(Context context) {
        this(context, null);
    }

    public TriangleFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleFooterLayout);
        // Styleable indexes 0 and 1 are read by position; the defaults are column 1 and a raw top
        // value of 0 before scaling.
        triangleLocation = typedArray.getInteger(0, 1);

        topMargin = ScreenUtils.getScalePxValue(typedArray.getInteger(1, 0));
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        framePaint = new Paint();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(getResources().getColor(android.R.color.darker_gray));
        framePaint.setStrokeWidth(ScreenUtils.getScalePxValue(1));
        framePaint.setAntiAlias(true);
        // Padding mirrors the card insets, truncated to whole pixels, so child content stays
        // inside the drawn card.
        setPadding((int) leftMargin, (int) topMargin, (int) rightMargin, (int) bottomMarin);
    }

    public void setFrameMode(int frameMode) {
        // An unknown mode changes nothing but still re-applies padding and redraws; both weather
        // modes keep the column already set.
        switch (frameMode) {
            case FRAME_MODE_WEATHER_TODAY:
                topMargin = ScreenUtils.getScalePxValue(177);
                break;
            case FRAME_MODE_WEATHER_HISTORY:
                topMargin = ScreenUtils.getScalePxValue(347);
                break;
            case FRAME_MODE_FIELD_LIST_HOME:
                topMargin = ScreenUtils.getScalePxValue(40);
                triangleLocation = 3;
                break;
            case FRAME_MODE_FIELD_LIST_DETAIL:
                topMargin = ScreenUtils.getScalePxValue(177);
                triangleLocation = 5;
                break;
        }
        setPadding((int) leftMargin, (int) topMargin, (int) rightMargin, (int) bottomMarin);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        float width = getWidth();
        float height = getHeight();
        // The float overload of drawRoundRect exists only from Lollipop, so older devices use a
        // RectF with the same bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(leftMargin, topMargin, width - rightMargin, height - bottomMarin, radio, radio, paint);
            canvas.drawRoundRect(leftMargin, topMargin, width - rightMargin, height - bottomMarin, radio, radio, framePaint);
        } else {
            RectF rectF = new RectF();
            rectF.set(leftMargin, topMargin, width - rightMargin, height - bottomMarin);
            canvas.drawRoundRect(rectF, radio, radio, paint);
            canvas.drawRoundRect(rectF, radio, radio, framePaint);
        }

        Path path = new Path();
        // Centre of the chosen fifth: for width 500 and column 3, 500/5*3 - 500/10 = 250.
        float trianglePosition = width / 5 * triangleLocation - width / 10;
        // The tail's base starts one scaled pixel above the card's bottom edge, so its white fill
        // covers the border line there.
        float descriptHeight = height - bottomMarin - ScreenUtils.getScalePxValue(1);
        path.moveTo(trianglePosition, height);
        path.lineTo(trianglePosition - bottomMarin / 2, descriptHeight);
        path.lineTo(trianglePosition + bottomMarin / 2, descriptHeight);
        path.close();
        canvas.drawPath(path, paint);
        // The outline leaves out the base, so only the two slanted sides are stroked and the tail
        // joins the card without a dividing line.
        Path framePath = new Path();
        framePath.moveTo(trianglePosition - bottomMarin / 2, descriptHeight);
        //画等腰三角形，平分lineTo的一半
        framePath.lineTo(trianglePosition, height);
        framePath.lineTo(trianglePosition + bottomMarin / 2, descriptHeight);
        canvas.drawPath(framePath, framePaint);
        // The card is painted before super.dispatchDraw, so children draw over it.
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
