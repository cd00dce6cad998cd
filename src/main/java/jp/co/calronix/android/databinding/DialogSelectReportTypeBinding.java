/*
 * Gives typed access to four named child views of the dialog_select_report_type layout. Each
 * inflate overload inflates that layout and hands the root to bind. bind looks the views up in a
 * fixed order and throws on the first one missing, rather than returning a partial binding.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class DialogSelectReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFrameLayout btnAlert;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final CustomFrameLayout btnComment;

  @NonNull
  public final View vStatusBar;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private DialogSelectReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFrameLayout btnAlert, @NonNull RelativeLayout btnClose,
      @NonNull CustomFrameLayout btnComment, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnAlert = btnAlert;
    this.btnClose = btnClose;
    this.btnComment = btnComment;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so true requires a
    // non-null parent. Otherwise parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_select_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectReportTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This label is the exit for every failed lookup. After a break, id names the first absent
    // view, because the later lookups never run.
    missingId: {
      id = R.id.btn_alert;
      CustomFrameLayout btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      CustomFrameLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new DialogSelectReportTypeBinding((LinearLayout) rootView, btnAlert, btnClose,
          btnComment, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
