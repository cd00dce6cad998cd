/*
 * Wires a NoticeListActivity to its views. The constructor finds the refresh layout and the list
 * in the given root view, and fails if either is missing or has the wrong type. It also puts a
 * debounced click listener on the close button that calls close(). unbind() undoes all of this and
 * may run only once.
 */
package jp.co.calronix.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomSwipeRefreshLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View view7f0a005f;

  /**
   * With no root given, the activity window's decor view is searched, so the content view must
   * already be set.
   */
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh_layout, "field 'refreshLayout'", CustomSwipeRefreshLayout.class);
    target.rlNotices = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlNotices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlNotices = null;

    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
  }
}
