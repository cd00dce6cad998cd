/*
 * Routes clicks on btn_close, btn_alert and btn_comment in a SelectReportTypeDialog layout to its
 * onClicked. The dialog has no bound view fields, so only listeners are set. Each button is kept
 * in a field so unbind can detach its listener.
 */
package jp.co.calronix.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SelectReportTypeDialog_ViewBinding implements Unbinder {
  private SelectReportTypeDialog target;

  private View view2131361887;

  private View view2131361882;

  private View view2131361888;

  @UiThread
  public SelectReportTypeDialog_ViewBinding(final SelectReportTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming onClicked when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view2131361887 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not run the
    // listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alert, "method 'onClicked'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClicked'");
    view2131361888 = view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
  }
}
