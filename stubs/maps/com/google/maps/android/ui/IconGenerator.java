// Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils): draws a content view into a marker bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconGenerator {

    private Drawable background;
    private View contentView;

    public IconGenerator(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /** Measures the content view at its natural size and draws it, over the background if any. */
    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(unspecified, unspecified);
        int width = Math.max(1, contentView.getMeasuredWidth());
        int height = Math.max(1, contentView.getMeasuredHeight());
        contentView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        contentView.draw(canvas);
        return bitmap;
    }
}
