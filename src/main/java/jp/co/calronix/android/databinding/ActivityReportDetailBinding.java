/*
 * Binds the activity_report_detail layout, whose root is a RelativeLayout, to typed fields that
 * include a Button, an EditText, an ImageView, a RecyclerView and two views of the app's
 * CustomFrameLayout type. bind looks up each child by ID in field order and throws
 * NullPointerException naming the first one that is absent. The root itself fills the lvContent
 * field without any lookup. The inflate overloads call bind after inflating, adding the root to a
 * parent first only on request.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  /**
   * Typed as CustomFrameLayout; if the view at btn_save is of another class, the assignment in
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomFrameLayout btnSave;

  @NonNull
  public final Button btnSend;

  /**
   * An ImageView, not a CheckBox, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final EditText etComment;

  /**
   * The same object as rootView, so getRoot and lvContent return one view; bind performs no
   * separate lookup for it.
   */
  @NonNull
  public final RelativeLayout lvContent;

  @NonNull
  public final LinearLayout lvSend;

  @NonNull
  public final CustomFrameLayout lvSolved;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final RecyclerView rlList;

  /**
   * Receives rootView and lvContent as separate parameters even though bind passes the same object
   * for both.
   */
  private ActivityReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull CustomFrameLayout btnSave, @NonNull Button btnSend,
      @NonNull ImageView cbCheck, @NonNull EditText etComment, @NonNull RelativeLayout lvContent,
      @NonNull LinearLayout lvSend, @NonNull CustomFrameLayout lvSolved,
      @NonNull LinearLayout lvTitle, @NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.cbCheck = cbCheck;
    this.etComment = etComment;
    this.lvContent = lvContent;
    this.lvSend = lvSend;
    this.lvSolved = lvSolved;
    this.lvTitle = lvTitle;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added only by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its ID in id.
    int id;
    // Order matters: the five lookups before the lvContent cast run first, so a root of the wrong
    // type is only detected after they succeed.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomFrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, since the lookup helper searches only
      // beneath rootView; this cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout lvContent = (RelativeLayout) rootView;

      id = R.id.lv_send;
      LinearLayout lvSend = ViewBindings.findChildViewById(rootView, id);
      if (lvSend == null) {
        break missingId;
      }

      id = R.id.lv_solved;
      CustomFrameLayout lvSolved = ViewBindings.findChildViewById(rootView, id);
      if (lvSolved == null) {
        break missingId;
      }

      id = R.id.lv_title;
      LinearLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The first argument and lvContent are the same RelativeLayout, already cast once above.
      return new ActivityReportDetailBinding((RelativeLayout) rootView, btnClose, btnSave, btnSend,
          cbCheck, etComment, lvContent, lvSend, lvSolved, lvTitle, rlList);
    }
    // Converts the ID left by the failing lookup into its resource name, such as one ending in
    // id/lv_send, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
