/*
 * Binds SingeLineInputView's etInput to the EditText with id et_input found in a source view,
 * defaulting to the view itself, and clears it on unbind. A missing or mistyped view throws at
 * construction, and a second unbind throws.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SingeLineInputView_ViewBinding implements Unbinder {
  private SingeLineInputView target;

  public SingeLineInputView_ViewBinding(SingeLineInputView target) {
    this(target, target);
  }

  public SingeLineInputView_ViewBinding(SingeLineInputView target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    SingeLineInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
  }
}
