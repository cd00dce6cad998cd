/*
 * A text view that always renders in the bold Lato font loaded from the app's assets.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoldStyleTextView extends AppCompatTextView {

    public BoldStyleTextView(Context context) {
        this(context, null);
    }

    public BoldStyleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the font is set on every path, including XML
     * inflation. Each instance loads its own Typeface from the asset file.
     */
    public BoldStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf");
        setTypeface(tf);

    }
}
