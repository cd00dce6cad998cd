/*
 * Builds its own rounded background (a gray or white fill with a gray stroke and corners scaled by
 * getScalePxValue) and adds one single-line EditText, matching the parent's width, using the
 * bundled Lato-Regular font at 14sp. The styled attributes are read once in the constructor, and
 * no setter changes hint, password or enabled state afterwards. Text enters and leaves only
 * through setText and getText.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

/**
 * Form input: a rounded box around one EditText, read and written as a
 * plain String. Attributes: hit_text (hint), is_password, is_enable (false makes it display-only,
 * so taps reach the parent) and bg_is_gray (gray box instead of white).
 */
public class CustomEditText extends FrameLayout {
    /**
     * The only child. It is created in the constructor and never replaced, so setText and getText
     * always reach the same view.
     */
    private final EditText editText;

    /**
     * With no attributes, every option takes its default: white box, no hint, enabled, plain text.
     */
    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each read below falls back to its default when attrs does not set it. recycle comes
        // after the last read because the array must not be used once it has been returned.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        boolean isGray = a.getBoolean(R.styleable.CustomEditText_bg_is_gray, false);
        String hint = a.getString(R.styleable.CustomEditText_hit_text);
        boolean isEnable = a.getBoolean(R.styleable.CustomEditText_is_enable, true);
        boolean isPassword = a.getBoolean(R.styleable.CustomEditText_is_password, false);
        a.recycle();

        GradientDrawable background = new GradientDrawable();
        background.setColor(isGray ? Color.parseColor("#EEEEEE") : Color.WHITE);
        // The stroke of 2 and the radius of 12 are passed through getScalePxValue before use.
        background.setStroke(ScreenUtils.getScalePxValue(2), Color.parseColor("#CCCCCC"));
        background.setCornerRadius(ScreenUtils.getScalePxValue(12));
        setBackground(background);

        editText = new EditText(context);
        // Removing the EditText's own background drops its underline, so only the rounded box
        // shows.
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setHint(hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The font file is loaded again for each new view; createFromAsset throws if the asset is
        // missing.
        editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf"));
        // The password variation added to plain text makes the EditText hide the typed characters.
        editText.setInputType(isPassword
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        // Disabled, unfocusable and not clickable, the EditText does not consume touches, so they
        // reach this layout and its parents.
        if (!isEnable) {
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setLongClickable(false);
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * The current text, "" when empty.
     */
    public String getText() {
        // toString copies the current contents, so later edits do not change a String already
        // returned.
        return editText.getText().toString();
    }
}
