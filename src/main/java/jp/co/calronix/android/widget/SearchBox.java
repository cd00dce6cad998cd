/*
 * Rounded search field that reports each change of its text to a listener, with static helpers for
 * accent- and width-insensitive matching and red highlighting. Edits pass through an InputFilter
 * that rebuilds the resulting string and notifies OnChangeSearchString when it differs from the
 * last string seen. The clear icon empties the field through that same path. dispatchDraw paints
 * the rounded border or fill behind the children. searchString runs searchNormalize on both
 * strings and uses toInputIndex to map matches in the normalized text back to positions in the
 * original.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.Normalizer;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class SearchBox extends LinearLayout {
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.et_input)
    EditText editText;

    private Paint paint;

    /**
     * Starts as a no-op so the filter and setText can call it before a listener is set; passing
     * null to setOnChangeSearchString would make those calls throw.
     */
    private OnChangeSearchString listener = text -> {};

    public interface OnChangeSearchString{
        void onChangeSearchString(String text);
    }

    public void setOnChangeSearchString(OnChangeSearchString listener){
        this.listener = listener;
    }

    public SearchBox(Context context) {
        this(context, null);
    }
    public SearchBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Padding, scaled through ScreenUtils, gives the children room inside the rounded shape
        // drawn in dispatchDraw.
        setPadding(ScreenUtils.getScalePxValue(30), ScreenUtils.getScalePxValue(10),
                ScreenUtils.getScalePxValue(30), ScreenUtils.getScalePxValue(10));
        inflate(context, R.layout.layout_seach_input_view, this);
        ButterKnife.bind(this);
        ScreenUtils.initScale(this);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorLine));
        paint.setStrokeWidth(ScreenUtils.getScalePxValue(2));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf");
        editText.setTypeface(typeface);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBox );
        // Index 0 is the first attribute of the SearchBox styleable; true fills the rounded shape,
        // and false, the default, draws only its outline.
        boolean isSolid = a.getBoolean(0, false);
        if(isSolid){
            paint.setStyle(Paint.Style.FILL);
        }else{
            paint.setStyle(Paint.Style.STROKE);
        }

        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        a.recycle();


        // The filter only observes and never changes input, because it returns null. It remembers
        // the last text it computed, so repeated calls that give the same text notify only once.
        InputFilter[] filters = new InputFilter[]{ new InputFilter(){
            String oldString = "";
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Text as it will read after this edit is applied
                String newStr = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                // Example: typing "c" at the end of "ab" gives "abc", which differs from "ab" and
                // is reported; a call that yields the remembered text reports nothing, including
                // the initial "".
                if(!newStr.equals(oldString)){
                    listener.onChangeSearchString(newStr);
                    oldString = newStr;
                }
                return null;
            }
        }};
        editText.setFilters(filters);
        // setText runs the text through the field's filters, so when the field was non-empty,
        // clearing it reaches the listener through the filter.
        iv_clear.setOnClickListener((v)-> {
            editText.setText("");
        });
    }

    /**
     * Sets the field and also notifies the listener directly with the given string.
     */
    public void setText(String search_str) {
        editText.setText(search_str);
        listener.onChangeSearchString(search_str);
    }

    public String getText(){
        String temp = editText.getText().toString();
        if(temp==null) temp = "";
        return temp;
    }

    /**
     * Draws the shape first and then the children, so the input and the icon appear on top of it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG)); //去锯齿
        float width = getWidth();
        float height = getHeight();
        if(Build.VERSION.SDK_INT>=21){
            float radious = ScreenUtils.getScalePxValue(12);
            // The shape is inset by 2 px on each side so the stroke is not clipped at the view's
            // edge. This float overload exists from API 21; the RectF call below draws the same
            // shape on older versions.
            canvas.drawRoundRect(2,2, width-2, height-2, radious, radious, paint);
        }else {
            RectF rect = new RectF();
            float radious = ScreenUtils.getScalePxValue(12);
            rect.set(2,2,width-2,height-2);
            canvas.drawRoundRect(rect, radious, radious, paint);
        }
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Folds text for matching. NFD splits accented letters into a base letter plus combining
     * marks, the marks in U+0300 to U+036F are removed, NFKC folds compatibility forms such as
     * full-width letters, and the result is lowercased. Example: "Café" becomes "cafe", and
     * full-width "ＡＢ" becomes "ab".
     */
    public static String searchNormalize(String input) {
        String ntxt = Normalizer.normalize(input,Normalizer.Form.NFD);
        ntxt = ntxt.replaceAll("[\\u0300-\\u036f]+", "");
        ntxt = Normalizer.normalize(ntxt,Normalizer.Form.NFKC);
        return ntxt.toLowerCase();
    }

    /**
     * Returns null when search_str has no match, the plain text when it normalizes to empty, and
     * otherwise the text with every non-overlapping match colored red.
     */
    public static SpannableStringBuilder searchString(String input, String search_str) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        textBuilder.append(input);
        String ntxt = searchNormalize(input);
        String search_norm = searchNormalize(search_str);
        int startpos = ntxt.indexOf(search_norm);
        if(startpos<0) return null;
        // indexOf of an empty string is 0, so an empty search passes the null check above and is
        // returned here unstyled.
        if(search_norm.isEmpty()) return textBuilder;
        while(startpos>=0){
            int endpos = startpos+search_norm.length();
            // Match positions are in normalized text, whose length can differ from the input, so
            // both ends are mapped back with toInputIndex.
            textBuilder.setSpan(new ForegroundColorSpan(Color.RED), toInputIndex(input, startpos, false), toInputIndex(input, endpos, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the match, so matches never overlap.
            startpos = ntxt.indexOf(search_norm, endpos);
        }
        return textBuilder;
    }

    /**
     * Finds the input index for a normalized position by normalizing ever longer prefixes. With
     * ceil false, it returns the first char whose inclusion pushes the normalized length past
     * normPos; with ceil true, it returns the shortest prefix whose normalized length reaches
     * normPos. Example: "ﬁle" normalizes to "file", so a match of "i" at 1..2 maps to 0..1 and the
     * whole ligature is colored.
     */
    private static int toInputIndex(String input, int normPos, boolean ceil) {
        int i = 0;
        while (i < input.length() && (ceil ? searchNormalize(input.substring(0, i)).length() < normPos
                : searchNormalize(input.substring(0, i + 1)).length() <= normPos)) i++;
        return i;
    }
}
