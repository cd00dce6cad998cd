/*
 * Vertical layout that inflates its single-line input layout into itself, binds etInput through
 * ButterKnife, passes itself to ScreenUtils.initScale and then hides the input field.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class SingeLineInputView extends LinearLayout {

    String hitText;
    @BindView(R.id.et_input)
    EditText etInput;

    public SingeLineInputView(Context context) {
        this(context, null);
    }

    public SingeLineInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingeLineInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_singeline_input_view, this);
        ButterKnife.bind(this);
        ScreenUtils.initScale(this);
        // GONE also takes the field out of layout, so it occupies no space until it is made
        // visible again.
        this.etInput.setVisibility(GONE);
    }
}
