/*
 * Binds the layout_notification_satellite_detail layout, whose root LinearLayout is exposed both
 * through getRoot and as the public frame field, along with one required TextView. The inflate
 * overloads build the tree and pass its root to bind, which fails with a NullPointerException
 * naming the id if the text view is absent.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNotificationSatelliteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final TextView text;

  private LayoutNotificationSatelliteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frame, @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSatelliteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSatelliteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_satellite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSatelliteDetailBinding bind(@NonNull View rootView) {
    // Frame is the root itself, cast first, so a root of another type throws ClassCastException
    // before the text lookup runs.
    LinearLayout frame = (LinearLayout) rootView;

    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      // getResourceName turns the numeric id into its package:type/entry name, so the message
      // names the layout id rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNotificationSatelliteDetailBinding((LinearLayout) rootView, frame, text);
  }
}
