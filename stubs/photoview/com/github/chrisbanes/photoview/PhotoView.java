// Stands in for PhotoView's com.github.chrisbanes.photoview.PhotoView: a plain ImageView (no zoom gestures).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
