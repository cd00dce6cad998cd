package jp.co.calronix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Design-size scaling. Sizes given in code are design px of a
 * 750 px wide design; the layouts give theirs in dp of the same design seen as 360 dp wide. Both
 * are scaled to the short side of the screen, so screens keep the proportions of the design.
 */
public class ScreenUtils {
    private static final float DESIGN_WIDTH_PX = 750f;
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Screen px per design px. It stays 1 until setScale runs.
     */
    public static float sScale = 1f;
    private static float sViewScale = 1f;

    /**
     * Views already scaled. initScale is called on nested trees (a view scales itself, then its
     * parent layout scales the whole tree), and each view must be scaled only once.
     */
    private static final Set<View> scaledViews = Collections.newSetFromMap(new WeakHashMap<>());

    public static void setScale(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        sScale = shortSide / DESIGN_WIDTH_PX;
        sViewScale = shortSide / dm.density / DESIGN_WIDTH_DP;
    }

    /**
     * Scales the sizes, margins, paddings and text sizes of the view and all its children. A null
     * view is ignored.
     */
    public static void initScale(View view) {
        if (view == null) return;
        if (scaledViews.add(view)) {
            scaleView(view, sViewScale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                initScale(group.getChildAt(i));
            }
        }
    }

    private static void scaleView(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only real sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative.
            if (params.width > 0) params.width = Math.round(params.width * scale);
            if (params.height > 0) params.height = Math.round(params.height * scale);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = Math.round(margins.leftMargin * scale);
                margins.topMargin = Math.round(margins.topMargin * scale);
                margins.rightMargin = Math.round(margins.rightMargin * scale);
                margins.bottomMargin = Math.round(margins.bottomMargin * scale);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
    }

    /**
     * A design px value in screen px, for example 30 at a scale of 1.44 gives 43.
     */
    public static int getScalePxValue(int px) {
        return Math.round(px * sScale);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
