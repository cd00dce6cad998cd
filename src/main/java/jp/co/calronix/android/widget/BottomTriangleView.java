/*
 * Fills a white triangle with its tip pointing down, spanning the view's full width with the tip
 * at bottom centre. init prepares the paint once at construction, and onDraw rebuilds the path
 * from the current size on every draw.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import jp.co.calronix.android.R;

public class BottomTriangleView extends View {

    public BottomTriangleView(Context context) {
        super(context);
        init();
    }

    /**
     * Delegates to the three-argument constructor, so init runs once here too.
     */
    public BottomTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private Paint paint;
    private Paint framePaint;

    @Override
    protected void onDraw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        Path path = new Path();
        // Example: a 40×20 view traces (0,0), (40,0), (20,20) and back to (0,0).
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w / 2, h);
        path.lineTo(0, 0);

        canvas.drawPath(path, paint);
        canvas.save();

        super.onDraw(canvas);
        canvas.restore();
    }
}
