/*
 * Binds the viewholder_field_type_parent layout, which needs point_icon, tv_filed_title and
 * tv_unread_count under a LinearLayout root. inflate creates the view tree and hands it to bind,
 * and bind looks up the three children in that order and builds the holder only when none of them
 * is null. The public fields are final, so a holder stays tied to one view tree for its life.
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
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameTextView;

/** Field type parent viewholder */
public final class ViewholderFieldTypeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final BoldStyleTextView tvFiledTitle;

  @NonNull
  public final CustomFrameTextView tvUnreadCount;

  private ViewholderFieldTypeParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pointIcon, @NonNull BoldStyleTextView tvFiledTitle,
      @NonNull CustomFrameTextView tvUnreadCount) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
    this.tvFiledTitle = tvFiledTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFieldTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFieldTypeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation rather than by LayoutInflater, so the
    // view passed to bind is the layout's own root in both cases.
    View root = inflater.inflate(R.layout.viewholder_field_type_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFieldTypeParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.tv_filed_title;
      BoldStyleTextView tvFiledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiledTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      CustomFrameTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ViewholderFieldTypeParentBinding((LinearLayout) rootView, pointIcon, tvFiledTitle,
          tvUnreadCount);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, a missing
    // tv_filed_title yields a message ending in id/tv_filed_title. The exception is thrown from
    // bind, so both inflate overloads propagate it as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
