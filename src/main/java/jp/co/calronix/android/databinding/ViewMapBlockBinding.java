/*
 * Wraps one inflated view_map_block layout, whose RelativeLayout root holds four styled text views
 * and two frame layouts, and exposes each child as a public final field. Callers get an instance
 * from inflate, which builds the layout and passes its root to bind, or by calling bind on a view
 * tree they already have. bind is the only place the children are looked up. It either returns an
 * instance with every field set or throws, so callers never need null checks.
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

public final class ViewMapBlockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularStyleTextView tvAlert;

  @NonNull
  public final BoldStyleTextView tvContent;

  @NonNull
  public final BoldStyleTextView tvDesc;

  @NonNull
  public final RegularStyleTextView tvTitle;

  @NonNull
  public final CustomFrameLayout vAlert;

  @NonNull
  public final CustomFrameLayout vCluster;

  /**
   * Private so that bind is the only way in, and every argument has already been checked for null.
   */
  private ViewMapBlockBinding(@NonNull RelativeLayout rootView, @NonNull RegularStyleTextView tvAlert,
      @NonNull BoldStyleTextView tvContent, @NonNull BoldStyleTextView tvDesc,
      @NonNull RegularStyleTextView tvTitle, @NonNull CustomFrameLayout vAlert,
      @NonNull CustomFrameLayout vCluster) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vAlert = vAlert;
    this.vCluster = vCluster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for that parent
    // without adding the view. Attaching is then done explicitly. With attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_map_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBlockBinding bind(@NonNull View rootView) {
    // Set before each search, so after a failed lookup it still holds the id that was not found.
    int id;
    // Each break jumps past the return to the error code below. When several children are absent,
    // only the first in this order is reported, starting with tv_alert.
    missingId: {
      id = R.id.tv_alert;
      RegularStyleTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldStyleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldStyleTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // If the root is not a RelativeLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new ViewMapBlockBinding((RelativeLayout) rootView, tvAlert, tvContent, tvDesc, tvTitle,
          vAlert, vCluster);
    }
    // Turns the numeric id into its package:type/name form, so the message names the child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
