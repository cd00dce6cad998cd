/*
 * Fills the view's bounds with an anti-aliased white triangle pointing upward: its base spans the
 * bottom edge and its apex sits at the top centre. The paint is built once in init, which both
 * constructors that call super directly run before any drawing.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import jp.co.calronix.android.R;

public class TopTriangleView extends View {

    private Paint paint;

    public TopTriangleView(Context context) {
        super(context);
        init();
    }

    public TopTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super in the constructors, because getResources needs the context the view was
     * built with.
     */
    void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each draw, so a 100 x 40 view gets corners
        // (0,40) and (100,40) and apex (50,0).
        float width = getWidth();
        float height = getHeight();
        Path path = new Path();
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width / 2, 0);
        path.lineTo(0, height);
        canvas.drawPath(path, paint);
        canvas.save();
        super.onDraw(canvas);
        canvas.restore();
    }
}
