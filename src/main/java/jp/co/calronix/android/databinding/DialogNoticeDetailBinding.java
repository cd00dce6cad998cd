/*
 * Binds the dialog_notice_detail layout, rooted in a RelativeLayout, to final references for a
 * RelativeLayout named btnClose and four text views of the RegularStyleTextView and
 * BoldStyleTextView classes. inflate creates the view tree and passes it to bind. bind finds
 * btn_close, tv_content, tv_send_date, tv_title and tv_type in order, and returns a complete
 * binding or throws with the first absent id. getRoot returns the root typed as RelativeLayout.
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
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class DialogNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout to match the layout, so callers get only the container's API on it,
   * not a Button's.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RegularStyleTextView tvContent;

  @NonNull
  public final BoldStyleTextView tvSendDate;

  @NonNull
  public final RegularStyleTextView tvTitle;

  @NonNull
  public final RegularStyleTextView tvType;

  /**
   * Three parameters share the type RegularStyleTextView, so their order must match the
   * constructor call in bind.
   */
  private DialogNoticeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RegularStyleTextView tvContent,
      @NonNull BoldStyleTextView tvSendDate, @NonNull RegularStyleTextView tvTitle,
      @NonNull RegularStyleTextView tvType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvSendDate = tvSendDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root, then attached only if asked. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RegularStyleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      // tv_send_date is the only BoldStyleTextView. If the layout gives it another class, the
      // assignment throws ClassCastException before the null check is reached.
      BoldStyleTextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RegularStyleTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast fails if bind received a root that is
      // not a RelativeLayout.
      return new DialogNoticeDetailBinding((RelativeLayout) rootView, btnClose, tvContent,
          tvSendDate, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
