/*
 * Binds SearchBox's editText and iv_clear to the views with ids et_input and iv_clear found in a
 * source view, and clears both fields on unbind. The one-argument constructor searches the box
 * itself. A missing id or a wrong view type throws during construction, and a second unbind
 * throws.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SearchBox_ViewBinding implements Unbinder {
  private SearchBox target;

  public SearchBox_ViewBinding(SearchBox target) {
    this(target, target);
  }

  public SearchBox_ViewBinding(SearchBox target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.iv_clear = null;
  }
}
