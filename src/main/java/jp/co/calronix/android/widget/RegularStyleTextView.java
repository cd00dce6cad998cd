/*
 * Text view whose three-argument constructor, which both shorter constructors chain into, loads
 * the Lato Regular font from the app's assets and applies it. Every instance therefore renders in
 * that face, whether it is built in code or inflated from XML.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularStyleTextView extends AppCompatTextView {

    public RegularStyleTextView(Context context) {
        this(context, null);
    }

    public RegularStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegularStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf");
        setTypeface(typeface);
    }
}
