/*
 * Binds the activity_notification_block_linked_list layout: a LinearLayout root containing the
 * RelativeLayout close_button and the RecyclerView notice_scout_list. The inflate overloads build
 * the layout and delegate to bind. bind looks up both views in that order and constructs the
 * binding only when both exist; otherwise it throws NullPointerException with the missing ID's
 * resource name.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class ActivityNotificationBlockLinkedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  /**
   * No adapter or layout manager is set here; the owning screen must attach both before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView noticeScoutList;

  private ActivityNotificationBlockLinkedListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull RecyclerView noticeScoutList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.noticeScoutList = noticeScoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBlockLinkedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBlockLinkedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView below does it when attachToParent is true,
    // and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_notification_block_linked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBlockLinkedListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its ID in id.
    int id;
    // close_button is checked first, so if both views are missing the exception names
    // close_button, not notice_scout_list.
    missingId: {
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.notice_scout_list;
      RecyclerView noticeScoutList = ViewBindings.findChildViewById(rootView, id);
      if (noticeScoutList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNotificationBlockLinkedListBinding((LinearLayout) rootView, closeButton,
          noticeScoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
