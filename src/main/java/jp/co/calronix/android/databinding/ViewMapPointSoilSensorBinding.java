/*
 * Binds a view_map_point_soil_sensor layout, a LinearLayout root with an ImageView and a
 * RegularStyleTextView, to typed fields. Instances come only from bind, either directly or through
 * inflate after the layout is built. bind finds both children by id, then returns a filled
 * instance or throws with the name of the id it could not find.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewMapPointSoilSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as RegularStyleTextView, so a tv_text of any other type fails when bind assigns it.
   */
  @NonNull
  public final RegularStyleTextView tvText;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private ViewMapPointSoilSensorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RegularStyleTextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapPointSoilSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapPointSoilSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. The explicit
    // addView that follows requires a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.view_map_point_soil_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapPointSoilSensorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. With both ids absent, only iv_image is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      RegularStyleTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ViewMapPointSoilSensorBinding((LinearLayout) rootView, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
