/*
 * Connects a SelectImageDialog to its inflated layout. The constructor fills the icon and both
 * label fields and sends clicks on btn_close, btn_action_1 and btn_action_2 to the dialog's single
 * onClicked, which tells them apart by id. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind clears the fields and listeners and leaves the binder unusable.
 */
package jp.co.calronix.android.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SelectImageDialog_ViewBinding implements Unbinder {
  private SelectImageDialog target;

  private View view2131361887;

  private View view2131361879;

  private View view2131361880;

  @UiThread
  public SelectImageDialog_ViewBinding(final SelectImageDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field or method when the layout lacks
    // that id.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view2131361887 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double press does not run
    // onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_1, "method 'onClicked'");
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_2, "method 'onClicked'");
    view2131361880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;

    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
  }
}
