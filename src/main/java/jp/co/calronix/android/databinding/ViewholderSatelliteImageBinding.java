/*
 * Binds the viewholder_satellite_image layout to four required children under a LinearLayout root:
 * ivCloud, ivImage, tvDate and vSelected. Either inflate overload creates the tree and calls bind,
 * or bind is called on a view inflated elsewhere. bind searches for each child in that order and
 * throws on the first one not found. tvDate is a plain TextView here, unlike the styled text views
 * used by the other holders.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

/** Satellite image viewholder */
public final class ViewholderSatelliteImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomFrameLayout vSelected;

  private ViewholderSatelliteImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloud, @NonNull ImageView ivImage, @NonNull TextView tvDate,
      @NonNull CustomFrameLayout vSelected) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSatelliteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSatelliteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_satellite_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSatelliteImageBinding bind(@NonNull View rootView) {
    // The searches run inside the labeled block, so any null result breaks to the shared throw.
    // Because id is assigned just before each search, a layout missing both tv_date and v_selected
    // reports tv_date.
    int id;
    missingId: {
      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_selected;
      CustomFrameLayout vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The holder keeps references to the children found above. The cast requires the top element
      // to be a LinearLayout.
      return new ViewholderSatelliteImageBinding((LinearLayout) rootView, ivCloud, ivImage, tvDate,
          vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
