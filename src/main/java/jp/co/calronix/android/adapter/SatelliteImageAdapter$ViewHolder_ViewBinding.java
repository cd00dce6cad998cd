/*
 * Connects the image, cloud marker, date text and selection marker fields of a satellite holder to
 * the views of its row. unbind nulls the same four fields.
 */
package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SatelliteImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SatelliteImageAdapter.ViewHolder target;

  @UiThread
  public SatelliteImageAdapter$ViewHolder_ViewBinding(SatelliteImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivCloud = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'ivCloud'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The selection marker needs only visibility changes, so it is fetched as a plain View with no
    // type check.
    target.vSelected = Utils.findRequiredView(source, R.id.v_selected, "field 'vSelected'");
  }

  @Override
  public void unbind() {
    SatelliteImageAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivCloud = null;
    target.tvDate = null;
    target.vSelected = null;
  }
}
