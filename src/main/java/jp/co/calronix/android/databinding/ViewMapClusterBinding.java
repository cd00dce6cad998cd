/*
 * Binds a view_map_cluster layout, a RelativeLayout root holding an alert text view, a number text
 * view and two frame layouts, into typed public fields. inflate builds the layout and always hands
 * the root to bind. bind looks up each child by id and either returns a complete instance or
 * throws a NullPointerException that names the first missing id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewMapClusterBinding implements ViewBinding {
  /**
   * Given back by getRoot. It is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularStyleTextView tvAlert;

  @NonNull
  public final BoldStyleTextView tvNum;

  @NonNull
  public final CustomFrameLayout vAlert;

  @NonNull
  public final CustomFrameLayout vCluster;

  /**
   * Reachable only through bind, so no field can be null.
   */
  private ViewMapClusterBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularStyleTextView tvAlert, @NonNull BoldStyleTextView tvNum,
      @NonNull CustomFrameLayout vAlert, @NonNull CustomFrameLayout vCluster) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvNum = tvNum;
    this.vAlert = vAlert;
    this.vCluster = vCluster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapClusterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: tv_alert, tv_num, v_alert, v_cluster. The first one that is
    // absent decides the error message.
    missingId: {
      id = R.id.tv_alert;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not through the missing-id path.
      RegularStyleTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_num;
      BoldStyleTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_alert;
      CustomFrameLayout vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }

      id = R.id.v_cluster;
      CustomFrameLayout vCluster = ViewBindings.findChildViewById(rootView, id);
      if (vCluster == null) {
        break missingId;
      }

      return new ViewMapClusterBinding((RelativeLayout) rootView, tvAlert, tvNum, vAlert, vCluster);
    }
    // `id` still holds the failed lookup's id, and getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
