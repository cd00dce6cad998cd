/*
 * Connects the three view fields of a report item holder to the views of its inflated row and
 * clears them again on unbind. The constructor looks each view up by id, failing if any is absent,
 * and unbind nulls the same fields.
 */
package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class ReportItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportItemAdapter.ViewHolder target;

  @UiThread
  public ReportItemAdapter$ViewHolder_ViewBinding(ReportItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.ivItem = null;
    target.ivPlay = null;
  }
}
