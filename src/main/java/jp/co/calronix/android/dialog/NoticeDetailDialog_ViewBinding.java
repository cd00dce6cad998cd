/*
 * Connects a NoticeDetailDialog to its inflated layout. The constructor fills the four text fields
 * and routes btn_close clicks to onClicked, and unbind reverses both. ButterKnife.bind(this, root)
 * in the dialog's onCreateDialog creates this binder.
 */
package jp.co.calronix.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class NoticeDetailDialog_ViewBinding implements Unbinder {
  private NoticeDetailDialog target;

  private View view2131361887;

  @UiThread
  public NoticeDetailDialog_ViewBinding(final NoticeDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the layout lacks
    // the id, so a layout edit that drops one of these views fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view2131361887 = view;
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
    NoticeDetailDialog target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvSendDate = null;
    target.tvContent = null;

    view2131361887.setOnClickListener(null);
    view2131361887 = null;
  }
}
