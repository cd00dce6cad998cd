/*
 * Binds the layout_notification_soil_moisture layout: a root LinearLayout, exposed both through
 * getRoot and as frame, holding a required icon ImageView and a text TextView. Inflate builds the
 * tree and hands the root to bind, which casts the root and then checks icon before text.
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

public final class LayoutNotificationSoilMoistureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private LayoutNotificationSoilMoistureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frame, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSoilMoistureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSoilMoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view returned is the layout root; the caller's attach
    // request is honoured afterwards by addView.
    View root = inflater.inflate(R.layout.layout_notification_soil_moisture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSoilMoistureBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child is reported.
    LinearLayout frame = (LinearLayout) rootView;

    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    // A missing child throws at once with its resource name; with both icon and text absent only
    // icon is reported, since it is checked first.
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNotificationSoilMoistureBinding((LinearLayout) rootView, frame, icon, text);
  }
}
