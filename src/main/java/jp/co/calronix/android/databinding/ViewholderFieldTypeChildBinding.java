/*
 * Binds the viewholder_field_type_child layout to typed references for six required children, from
 * btn_all to tv_unread_count. Callers either inflate, which creates the layout and then delegates
 * to bind, or call bind on a view they inflated themselves. bind checks the children in a fixed
 * order inside a labeled block and reaches the private constructor only when all of them are
 * present. Otherwise it reports the first missing id by its resource name.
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
import jp.co.calronix.android.widget.CustomFrameLayout;
import jp.co.calronix.android.widget.CustomFrameTextView;
import jp.co.calronix.android.widget.RegularStyleTextView;

/** Field type child viewholder */
public final class ViewholderFieldTypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFrameLayout btnAll;

  @NonNull
  public final LinearLayout lvChild;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final RegularStyleTextView tvAll;

  @NonNull
  public final RegularStyleTextView tvTitle;

  @NonNull
  public final CustomFrameTextView tvUnreadCount;

  private ViewholderFieldTypeChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFrameLayout btnAll, @NonNull LinearLayout lvChild,
      @NonNull ImageView pointIcon, @NonNull RegularStyleTextView tvAll,
      @NonNull RegularStyleTextView tvTitle, @NonNull CustomFrameTextView tvUnreadCount) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.lvChild = lvChild;
    this.pointIcon = pointIcon;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFieldTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater cannot build layout parameters for the root and the
    // root's layout_ attributes from the XML are not applied. The three-argument form with a
    // parent avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFieldTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_field_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFieldTypeChildBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, and each step overwrites it before searching, so when a
    // lookup returns null and breaks out, id still names that view. Lookups run in declaration
    // order: if both btn_all and tv_title are absent, only btn_all is reported.
    int id;
    missingId: {
      id = R.id.btn_all;
      CustomFrameLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.lv_child;
      LinearLayout lvChild = ViewBindings.findChildViewById(rootView, id);
      if (lvChild == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.tv_all;
      RegularStyleTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      CustomFrameTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ViewholderFieldTypeChildBinding((LinearLayout) rootView, btnAll, lvChild, pointIcon,
          tvAll, tvTitle, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
