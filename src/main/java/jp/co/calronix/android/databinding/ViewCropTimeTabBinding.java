/*
 * Holds typed references to the root LinearLayout and the thirty-eight required child views of a
 * layout that has two tabs, today and history. The layout has a day info button and six history
 * day buttons, each with an alert and a comment CustomFrameTextView named for the same day. It
 * also has per-tab alert and comment counters, tab titles, six BoldStyleTextView fields and two
 * selector views. Both inflate overloads turn the layout into a root view and hand it to bind, the
 * single place where the layout is checked. bind resolves the children one after another and stops
 * at the first ID it cannot find. It reports that ID by resource name, so any returned instance
 * has all fields set, and they are final.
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
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameTextView;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewCropTimeTabBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type. The cast in bind enforces that
   * the inflated root really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first. If the root has no children, or is not a ViewGroup, btn_day_info is the ID
   * named in the error.
   */
  @NonNull
  public final LinearLayout btnDayInfo;

  /**
   * The six history buttons are declared and looked up in alphabetical order of their IDs (five,
   * four, one, six, three, two), not numeric order. This affects only which ID a failing bind
   * reports.
   */
  @NonNull
  public final LinearLayout btnHistoryFiveDayAgo;

  @NonNull
  public final LinearLayout btnHistoryFourDayAgo;

  @NonNull
  public final LinearLayout btnHistoryOneDayAgo;

  @NonNull
  public final LinearLayout btnHistorySixDayAgo;

  @NonNull
  public final LinearLayout btnHistoryThreeDayAgo;

  @NonNull
  public final LinearLayout btnHistoryTwoDayAgo;

  /**
   * Twelve CustomFrameTextView fields, one alert and one comment view for each number word used by
   * the history buttons, again ordered alphabetically by ID.
   */
  @NonNull
  public final CustomFrameTextView ivFiveAlert;

  @NonNull
  public final CustomFrameTextView ivFiveComment;

  @NonNull
  public final CustomFrameTextView ivFourAlert;

  @NonNull
  public final CustomFrameTextView ivFourComment;

  @NonNull
  public final CustomFrameTextView ivOneAlert;

  @NonNull
  public final CustomFrameTextView ivOneComment;

  @NonNull
  public final CustomFrameTextView ivSixAlert;

  @NonNull
  public final CustomFrameTextView ivSixComment;

  @NonNull
  public final CustomFrameTextView ivThreeAlert;

  @NonNull
  public final CustomFrameTextView ivThreeComment;

  @NonNull
  public final CustomFrameTextView ivTwoAlert;

  @NonNull
  public final CustomFrameTextView ivTwoComment;

  @NonNull
  public final LinearLayout lvTabHistory;

  /**
   * Both tab containers are RelativeLayout. If the layout declares either under another ViewGroup
   * class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout tabHistory;

  @NonNull
  public final RelativeLayout tabToday;

  @NonNull
  public final RegularStyleTextView tvDayDate;

  @NonNull
  public final RegularStyleTextView tvDayInfo;

  /**
   * History and today each have an alert counter and a comment counter, of the same
   * CustomFrameTextView type as the per-day views.
   */
  @NonNull
  public final CustomFrameTextView tvHistoryAlertCount;

  @NonNull
  public final CustomFrameTextView tvHistoryCommentCount;

  /**
   * The tab titles use BoldStyleTextView, while tvDayDate and tvDayInfo use RegularStyleTextView.
   * Changing a view's class in the layout requires the matching field, constructor parameter and
   * local in bind to change together.
   */
  @NonNull
  public final BoldStyleTextView tvTabHistory;

  @NonNull
  public final BoldStyleTextView tvTabToday;

  @NonNull
  public final CustomFrameTextView tvTodayAlertCount;

  @NonNull
  public final CustomFrameTextView tvTodayCommentCount;

  @NonNull
  public final BoldStyleTextView v1;

  @NonNull
  public final BoldStyleTextView v2;

  @NonNull
  public final BoldStyleTextView v3;

  @NonNull
  public final BoldStyleTextView v4;

  @NonNull
  public final BoldStyleTextView v5;

  @NonNull
  public final BoldStyleTextView v6;

  /**
   * Typed as plain View, so these two lookups accept any widget with the ID; only absence makes
   * them fail.
   */
  @NonNull
  public final View vTabSelector;

  @NonNull
  public final View vTimerSelector;

  /**
   * Private and called only from bind, which passes the views in the same order as the fields.
   * Many neighbouring parameters share a type, so reordering arguments would swap views without
   * any compile error.
   */
  private ViewCropTimeTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDayInfo, @NonNull LinearLayout btnHistoryFiveDayAgo,
      @NonNull LinearLayout btnHistoryFourDayAgo, @NonNull LinearLayout btnHistoryOneDayAgo,
      @NonNull LinearLayout btnHistorySixDayAgo, @NonNull LinearLayout btnHistoryThreeDayAgo,
      @NonNull LinearLayout btnHistoryTwoDayAgo, @NonNull CustomFrameTextView ivFiveAlert,
      @NonNull CustomFrameTextView ivFiveComment, @NonNull CustomFrameTextView ivFourAlert,
      @NonNull CustomFrameTextView ivFourComment, @NonNull CustomFrameTextView ivOneAlert,
      @NonNull CustomFrameTextView ivOneComment, @NonNull CustomFrameTextView ivSixAlert,
      @NonNull CustomFrameTextView ivSixComment, @NonNull CustomFrameTextView ivThreeAlert,
      @NonNull CustomFrameTextView ivThreeComment, @NonNull CustomFrameTextView ivTwoAlert,
      @NonNull CustomFrameTextView ivTwoComment, @NonNull LinearLayout lvTabHistory,
      @NonNull RelativeLayout tabHistory, @NonNull RelativeLayout tabToday,
      @NonNull RegularStyleTextView tvDayDate, @NonNull RegularStyleTextView tvDayInfo,
      @NonNull CustomFrameTextView tvHistoryAlertCount,
      @NonNull CustomFrameTextView tvHistoryCommentCount, @NonNull BoldStyleTextView tvTabHistory,
      @NonNull BoldStyleTextView tvTabToday, @NonNull CustomFrameTextView tvTodayAlertCount,
      @NonNull CustomFrameTextView tvTodayCommentCount, @NonNull BoldStyleTextView v1,
      @NonNull BoldStyleTextView v2, @NonNull BoldStyleTextView v3, @NonNull BoldStyleTextView v4,
      @NonNull BoldStyleTextView v5, @NonNull BoldStyleTextView v6, @NonNull View vTabSelector,
      @NonNull View vTimerSelector) {
    this.rootView = rootView;
    this.btnDayInfo = btnDayInfo;
    this.btnHistoryFiveDayAgo = btnHistoryFiveDayAgo;
    this.btnHistoryFourDayAgo = btnHistoryFourDayAgo;
    this.btnHistoryOneDayAgo = btnHistoryOneDayAgo;
    this.btnHistorySixDayAgo = btnHistorySixDayAgo;
    this.btnHistoryThreeDayAgo = btnHistoryThreeDayAgo;
    this.btnHistoryTwoDayAgo = btnHistoryTwoDayAgo;
    this.ivFiveAlert = ivFiveAlert;
    this.ivFiveComment = ivFiveComment;
    this.ivFourAlert = ivFourAlert;
    this.ivFourComment = ivFourComment;
    this.ivOneAlert = ivOneAlert;
    this.ivOneComment = ivOneComment;
    this.ivSixAlert = ivSixAlert;
    this.ivSixComment = ivSixComment;
    this.ivThreeAlert = ivThreeAlert;
    this.ivThreeComment = ivThreeComment;
    this.ivTwoAlert = ivTwoAlert;
    this.ivTwoComment = ivTwoComment;
    this.lvTabHistory = lvTabHistory;
    this.tabHistory = tabHistory;
    this.tabToday = tabToday;
    this.tvDayDate = tvDayDate;
    this.tvDayInfo = tvDayInfo;
    this.tvHistoryAlertCount = tvHistoryAlertCount;
    this.tvHistoryCommentCount = tvHistoryCommentCount;
    this.tvTabHistory = tvTabHistory;
    this.tvTabToday = tvTabToday;
    this.tvTodayAlertCount = tvTodayAlertCount;
    this.tvTodayCommentCount = tvTodayCommentCount;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.vTabSelector = vTabSelector;
    this.vTimerSelector = vTimerSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCropTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and a true attachToParent is handled by the explicit addView.
    // That path needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_crop_time_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewCropTimeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Execution cannot fall
    // off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.btn_day_info;
      // A view found under this ID but of another class fails the cast to LinearLayout at this
      // assignment. A type mismatch therefore shows up as ClassCastException, not as the
      // missing-view error; the same holds for every lookup below.
      LinearLayout btnDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDayInfo == null) {
        break missingId;
      }

      id = R.id.btn_history_five_day_ago;
      LinearLayout btnHistoryFiveDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFiveDayAgo == null) {
        break missingId;
      }

      id = R.id.btn_history_four_day_ago;
      LinearLayout btnHistoryFourDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFourDayAgo == null) {
        break missingId;
      }

      id = R.id.btn_history_one_day_ago;
      LinearLayout btnHistoryOneDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryOneDayAgo == null) {
        break missingId;
      }

      id = R.id.btn_history_six_day_ago;
      LinearLayout btnHistorySixDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistorySixDayAgo == null) {
        break missingId;
      }

      id = R.id.btn_history_three_day_ago;
      LinearLayout btnHistoryThreeDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryThreeDayAgo == null) {
        break missingId;
      }

      id = R.id.btn_history_two_day_ago;
      LinearLayout btnHistoryTwoDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryTwoDayAgo == null) {
        break missingId;
      }

      id = R.id.iv_five_alert;
      CustomFrameTextView ivFiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveAlert == null) {
        break missingId;
      }

      id = R.id.iv_five_comment;
      CustomFrameTextView ivFiveComment = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveComment == null) {
        break missingId;
      }

      id = R.id.iv_four_alert;
      CustomFrameTextView ivFourAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivFourAlert == null) {
        break missingId;
      }

      id = R.id.iv_four_comment;
      CustomFrameTextView ivFourComment = ViewBindings.findChildViewById(rootView, id);
      if (ivFourComment == null) {
        break missingId;
      }

      id = R.id.iv_one_alert;
      CustomFrameTextView ivOneAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivOneAlert == null) {
        break missingId;
      }

      id = R.id.iv_one_comment;
      CustomFrameTextView ivOneComment = ViewBindings.findChildViewById(rootView, id);
      if (ivOneComment == null) {
        break missingId;
      }

      id = R.id.iv_six_alert;
      CustomFrameTextView ivSixAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivSixAlert == null) {
        break missingId;
      }

      id = R.id.iv_six_comment;
      CustomFrameTextView ivSixComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSixComment == null) {
        break missingId;
      }

      id = R.id.iv_three_alert;
      CustomFrameTextView ivThreeAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeAlert == null) {
        break missingId;
      }

      id = R.id.iv_three_comment;
      CustomFrameTextView ivThreeComment = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeComment == null) {
        break missingId;
      }

      id = R.id.iv_two_alert;
      CustomFrameTextView ivTwoAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoAlert == null) {
        break missingId;
      }

      id = R.id.iv_two_comment;
      CustomFrameTextView ivTwoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoComment == null) {
        break missingId;
      }

      // Lookups continue in alphabetical ID order through the lv_, tab_, tv_ and v_ prefixes. Each
      // one runs only if every earlier view was found.
      id = R.id.lv_tab_history;
      LinearLayout lvTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvTabHistory == null) {
        break missingId;
      }

      id = R.id.tab_history;
      RelativeLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tab_today;
      RelativeLayout tabToday = ViewBindings.findChildViewById(rootView, id);
      if (tabToday == null) {
        break missingId;
      }

      id = R.id.tv_day_date;
      RegularStyleTextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tv_day_info;
      RegularStyleTextView tvDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_history_alert_count;
      CustomFrameTextView tvHistoryAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlertCount == null) {
        break missingId;
      }

      id = R.id.tv_history_comment_count;
      CustomFrameTextView tvHistoryCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_history;
      BoldStyleTextView tvTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHistory == null) {
        break missingId;
      }

      id = R.id.tv_tab_today;
      BoldStyleTextView tvTabToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTabToday == null) {
        break missingId;
      }

      id = R.id.tv_today_alert_count;
      CustomFrameTextView tvTodayAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAlertCount == null) {
        break missingId;
      }

      id = R.id.tv_today_comment_count;
      CustomFrameTextView tvTodayCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCommentCount == null) {
        break missingId;
      }

      // The six v_ lookups come after all tv_ IDs. A missing v_ ID is reported only when
      // everything before it exists.
      id = R.id.v_1;
      BoldStyleTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      BoldStyleTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      BoldStyleTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      BoldStyleTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      BoldStyleTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      BoldStyleTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_tab_selector;
      // Because the local is typed View, this check is only for absence; any class of view
      // satisfies it.
      View vTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector == null) {
        break missingId;
      }

      id = R.id.v_timer_selector;
      View vTimerSelector = ViewBindings.findChildViewById(rootView, id);
      if (vTimerSelector == null) {
        break missingId;
      }

      // The only cast of the root, done after all thirty-eight children are found. A
      // non-LinearLayout root that contains them all fails here with ClassCastException.
      return new ViewCropTimeTabBinding((LinearLayout) rootView, btnDayInfo,
          btnHistoryFiveDayAgo, btnHistoryFourDayAgo, btnHistoryOneDayAgo, btnHistorySixDayAgo,
          btnHistoryThreeDayAgo, btnHistoryTwoDayAgo, ivFiveAlert, ivFiveComment, ivFourAlert,
          ivFourComment, ivOneAlert, ivOneComment, ivSixAlert, ivSixComment, ivThreeAlert,
          ivThreeComment, ivTwoAlert, ivTwoComment, lvTabHistory, tabHistory, tabToday,
          tvDayDate, tvDayInfo, tvHistoryAlertCount, tvHistoryCommentCount, tvTabHistory,
          tvTabToday, tvTodayAlertCount, tvTodayCommentCount, v1, v2, v3, v4, v5, v6,
          vTabSelector, vTimerSelector);
    }
    // id still holds the ID whose lookup broke out of the block. If both iv_two_alert and v_3 are
    // missing, the message names iv_two_alert, because its check comes first. getResourceName
    // supplies the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
