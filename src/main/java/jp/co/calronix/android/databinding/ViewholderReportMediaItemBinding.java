/*
 * Binds the viewholder_report_media_item layout, a SquareRelativeLayout root with two required
 * ImageViews, iv_item and iv_play. bind looks up both, iv_item first, and builds the holder only
 * when both are present. Both inflate overloads create the tree and then call bind. Unlike the
 * report item holder there is no btnAdd field, so this layout needs only two children.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.SquareRelativeLayout;

/** Report media item viewholder */
public final class ViewholderReportMediaItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPlay;

  private ViewholderReportMediaItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivItem, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.viewholder_report_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ViewholderReportMediaItemBinding((SquareRelativeLayout) rootView, ivItem, ivPlay);
    }
    // Reached only by a break, so id is whichever of the two lookups returned null. With iv_item
    // missing, the message ends in id/iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
