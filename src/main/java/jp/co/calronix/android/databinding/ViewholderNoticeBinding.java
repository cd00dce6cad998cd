/*
 * Binds the viewholder_notice layout to four required text views, tv_date, tv_sender, tv_title and
 * tv_unread, all RegularStyleTextView, under a LinearLayout root. Creation always ends in bind,
 * either directly or through one of the inflate overloads, and bind is the only caller of the
 * private constructor. getRoot returns the same LinearLayout that bind received.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

/** Notice viewholder */
public final class ViewholderNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularStyleTextView tvDate;

  @NonNull
  public final RegularStyleTextView tvSender;

  @NonNull
  public final RegularStyleTextView tvTitle;

  @NonNull
  public final RegularStyleTextView tvUnread;

  private ViewholderNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RegularStyleTextView tvDate, @NonNull RegularStyleTextView tvSender,
      @NonNull RegularStyleTextView tvTitle, @NonNull RegularStyleTextView tvUnread) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only valid pairing when no parent
    // exists. The three-argument form calls addView on the parent whenever it is asked to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoticeBinding bind(@NonNull View rootView) {
    // The labeled block turns each failed lookup into a break to one shared error path. id is
    // reassigned before every search, so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.tv_date;
      RegularStyleTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      RegularStyleTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      RegularStyleTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ViewholderNoticeBinding((LinearLayout) rootView, tvDate, tvSender, tvTitle,
          tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
