package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

/**
 * Assigns ivItem and ivPlay from views found by id; a missing id in the layout throws at bind
 * time.
 */
public class ReportMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportMediaAdapter.ViewHolder target;

  @UiThread
  public ReportMediaAdapter$ViewHolder_ViewBinding(ReportMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportMediaAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call throws, and the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.ivPlay = null;
  }
}
