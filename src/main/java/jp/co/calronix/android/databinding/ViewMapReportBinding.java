/*
 * Wraps a view_map_report layout. Its RelativeLayout root holds title, content, description and
 * alert text views plus two frame layouts, each exposed as a public final field. inflate builds
 * the layout from resources and forwards it to bind, and callers holding an existing tree can call
 * bind themselves. bind looks up every child before constructing anything. A single absent child
 * makes it throw instead of returning a partly filled object.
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

public final class ViewMapReportBinding implements ViewBinding {
  /**
   * What getRoot returns. It must be a RelativeLayout because of the cast in bind.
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
   * Only bind calls this, after confirming that all six children exist.
   */
  private ViewMapReportBinding(@NonNull RelativeLayout rootView, @NonNull RegularStyleTextView tvAlert,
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
  public static ViewMapReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets default layout params and is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is a separate addView call,
    // so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_map_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapReportBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error code below knows which id failed.
    int id;
    // The order is tv_alert, tv_content, tv_desc, tv_title, v_alert, v_cluster. For example, if
    // tv_desc and v_cluster are both absent, the search stops at tv_desc, and v_cluster is never
    // checked or mentioned.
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
      // If a view with id v_alert exists but is not a CustomFrameLayout, this assignment throws
      // ClassCastException.
      CustomFrameLayout vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }

      id = R.id.v_cluster;
      CustomFrameLayout vCluster = ViewBindings.findChildViewById(rootView, id);
      if (vCluster == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast still fails if the root is not
      // a RelativeLayout.
      return new ViewMapReportBinding((RelativeLayout) rootView, tvAlert, tvContent, tvDesc, tvTitle,
          vAlert, vCluster);
    }
    // getResourceName maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
