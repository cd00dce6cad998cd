// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): drawing and unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws an x-axis label. With ignoreAnchor false the text box is placed so that its anchor
     * point (fractions of its width and line height, e.g. 0.5, 0 = top centre) sits at (x, y);
     * with ignoreAnchor true (x, y) is the left end of the text's baseline. The label is rotated
     * about (x, y) by angleDegrees. (The library's own form has 7 arguments; this 8-argument form
     * is the one the app's CustomXAxisRenderer calls, with false.)
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees, boolean ignoreAnchor) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float drawX = x;
        float drawY = y;
        if (!ignoreAnchor) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            drawX -= paint.measureText(text) * anchor.x;
            drawY += -(fm.descent - fm.ascent) * anchor.y - fm.ascent;
        }
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
        paint.setTextAlign(align);
    }
}
