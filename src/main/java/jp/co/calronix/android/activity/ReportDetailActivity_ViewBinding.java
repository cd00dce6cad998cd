/*
 * Binds a ReportDetailActivity to its layout by filling six view fields from the root view. The
 * solved row, the close button and the send button each get a debounced listener that passes the
 * clicked view to onClicked, which must tell them apart by id. unbind() clears the fields and the
 * listeners, and throws if called twice.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  private View view7f0a0167;

  private View view7f0a005f;

  private View view7f0a0076;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.lvContent = Utils.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    // The solved row is both stored in vSolved and made clickable, so one lookup serves the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.lv_solved, "field 'vSolved' and method 'onClicked'");
    target.vSolved = view;
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.ivSolved = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'ivSolved'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClicked'");
    view7f0a0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // colorChangeView is a one-element array holding the close button, the same view that already
    // has a click listener above. arrayFilteringNull would drop null entries, but a required
    // lookup either returns a view or throws.
    target.colorChangeView = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.btn_close, "field 'colorChangeView'"));
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvContent = null;
    target.vSolved = null;
    target.ivSolved = null;
    target.rlList = null;
    target.etComment = null;
    target.colorChangeView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the released activity.
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
  }
}
