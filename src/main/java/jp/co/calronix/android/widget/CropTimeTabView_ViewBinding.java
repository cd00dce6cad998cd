/*
 * Connects a CropTimeTabView to its child views. The constructor looks up each required child of
 * the source view by id and stores it in the target's fields. It also gives the two tabs, the six
 * history day buttons and both day info views a debouncing click listener that calls
 * target.onTabClicked with the clicked view. Each clickable view is also kept in this object's own
 * fields, so unbind can remove its listener after the target's fields are nulled. unbind may run
 * only once: a second call throws IllegalStateException.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

/**
 * Binds the day tabs, the history day buttons, their report marks and counts, and the day info,
 * and sends clicks on the tabs, day buttons and day info to onTabClicked.
 */
public class CropTimeTabView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private CropTimeTabView target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners. Three of them
   * (tab_history, tab_today, btn_day_info) have no field on the target, and the rest have their
   * target field nulled before the listeners are removed.
   */
  private View view_tab_history;

  private View view_tab_today;

  /**
   * The six history day buttons, one to six days ago; each is also stored in the matching
   * historyOneDay to historySixDay field of the target.
   */
  private View view_btn_history_one_day_ago;

  private View view_btn_history_two_day_ago;

  private View view_btn_history_three_day_ago;

  private View view_btn_history_four_day_ago;

  private View view_btn_history_five_day_ago;

  private View view_btn_history_six_day_ago;

  /**
   * tv_day_info is also bound to the target as a TextView (tvDayInfo); btn_day_info is reachable
   * only through this field.
   */
  private View view_btn_day_info;

  private View view_tv_day_info;

  /**
   * Uses the target itself as the view to search, so its children must already be inflated when
   * this runs.
   */
  @UiThread
  public CropTimeTabView_ViewBinding(CropTimeTabView target) {
    this(target, target);
  }

  /**
   * source is the root searched by id. findRequiredView throws IllegalStateException, naming the
   * field or method from the description string, when an id is missing. findRequiredViewAsType
   * also throws when the view is of another class.
   */
  @UiThread
  public CropTimeTabView_ViewBinding(final CropTimeTabView target, View source) {
    this.target = target;

    // Reused for every clickable view below, so each one is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // These lookups only assign fields. A missing id stops binding here with an exception, before
    // any listener has been set.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_tab_history, "field 'tvHistory'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_tab_today, "field 'tvToday'", TextView.class);
    target.vSelector = Utils.findRequiredView(source, R.id.v_tab_selector, "field 'vSelector'");
    target.vHistoryTime = Utils.findRequiredView(source, R.id.lv_tab_history, "field 'vHistoryTime'");
    target.vTimeSelector = Utils.findRequiredView(source, R.id.v_timer_selector, "field 'vTimeSelector'");
    // One comment mark and, further down, one alert mark for each history day, one through six.
    target.vOneComment = Utils.findRequiredView(source, R.id.iv_one_comment, "field 'vOneComment'");
    target.vTwoComment = Utils.findRequiredView(source, R.id.iv_two_comment, "field 'vTwoComment'");
    target.vThreeComment = Utils.findRequiredView(source, R.id.iv_three_comment, "field 'vThreeComment'");
    target.vFourComment = Utils.findRequiredView(source, R.id.iv_four_comment, "field 'vFourComment'");
    target.vFiveComment = Utils.findRequiredView(source, R.id.iv_five_comment, "field 'vFiveComment'");
    target.vSixComment = Utils.findRequiredView(source, R.id.iv_six_comment, "field 'vSixComment'");
    target.vOneAlert = Utils.findRequiredView(source, R.id.iv_one_alert, "field 'vOneAlert'");
    target.vTwoAlert = Utils.findRequiredView(source, R.id.iv_two_alert, "field 'vTwoAlert'");
    target.vThreeAlert = Utils.findRequiredView(source, R.id.iv_three_alert, "field 'vThreeAlert'");
    target.vFourAlert = Utils.findRequiredView(source, R.id.iv_four_alert, "field 'vFourAlert'");
    target.vFiveAlert = Utils.findRequiredView(source, R.id.iv_five_alert, "field 'vFiveAlert'");
    target.vSixAlert = Utils.findRequiredView(source, R.id.iv_six_alert, "field 'vSixAlert'");
    target.tvHistoryAlertCount = Utils.findRequiredViewAsType(source, R.id.tv_history_alert_count, "field 'tvHistoryAlertCount'", TextView.class);
    target.tvHistoryCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_history_comment_count, "field 'tvHistoryCommentCount'", TextView.class);
    target.tvTodayAlertCount = Utils.findRequiredViewAsType(source, R.id.tv_today_alert_count, "field 'tvTodayAlertCount'", TextView.class);
    target.tvTodayCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_today_comment_count, "field 'tvTodayCommentCount'", TextView.class);
    target.tvDayDate = Utils.findRequiredViewAsType(source, R.id.tv_day_date, "field 'tvDayDate'", TextView.class);
    // All ten listeners call the same onTabClicked, which can tell them apart only by the view it
    // receives. The debouncing listener drops a click that arrives before its posted re-enable has
    // run, and that flag is shared by every such listener. As a result, two very quick taps on
    // different tabs reach onTabClicked once.
    view = Utils.findRequiredView(source, R.id.tab_history, "method 'onTabClicked'");
    view_tab_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_today, "method 'onTabClicked'");
    view_tab_today = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    // Each history day button is both a target field and a click source, so it is stored twice: in
    // target.historyOneDay and in view_btn_history_one_day_ago.
    view = Utils.findRequiredView(source, R.id.btn_history_one_day_ago, "field 'historyOneDay' and method 'onTabClicked'");
    target.historyOneDay = view;
    view_btn_history_one_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_two_day_ago, "field 'historyTwoDay' and method 'onTabClicked'");
    target.historyTwoDay = view;
    view_btn_history_two_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_three_day_ago, "field 'historyThreeDay' and method 'onTabClicked'");
    target.historyThreeDay = view;
    view_btn_history_three_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_four_day_ago, "field 'historyFourDay' and method 'onTabClicked'");
    target.historyFourDay = view;
    view_btn_history_four_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_five_day_ago, "field 'historyFiveDay' and method 'onTabClicked'");
    target.historyFiveDay = view;
    view_btn_history_five_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_six_day_ago, "field 'historySixDay' and method 'onTabClicked'");
    target.historySixDay = view;
    view_btn_history_six_day_ago = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    // Only a listener is attached here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.btn_day_info, "method 'onTabClicked'");
    view_btn_day_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    // Looked up first as a plain View so the listener can be set on it, then cast. castView throws
    // IllegalStateException if tv_day_info is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_day_info, "field 'tvDayInfo' and method 'onTabClicked'");
    target.tvDayInfo = Utils.castView(view, R.id.tv_day_info, "field 'tvDayInfo'", TextView.class);
    view_tv_day_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropTimeTabView target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above catches every later call.
    this.target = null;

    // Every target field that the constructor set is cleared here, including tvDayInfo and
    // historyOneDay to historySixDay, which also carry listeners.
    target.tvHistory = null;
    target.tvToday = null;
    target.vSelector = null;
    target.vHistoryTime = null;
    target.historyOneDay = null;
    target.historyTwoDay = null;
    target.historyThreeDay = null;
    target.historyFourDay = null;
    target.historyFiveDay = null;
    target.historySixDay = null;
    target.vTimeSelector = null;
    target.vOneComment = null;
    target.vTwoComment = null;
    target.vThreeComment = null;
    target.vFourComment = null;
    target.vFiveComment = null;
    target.vSixComment = null;
    target.vOneAlert = null;
    target.vTwoAlert = null;
    target.vThreeAlert = null;
    target.vFourAlert = null;
    target.vFiveAlert = null;
    target.vSixAlert = null;
    target.tvHistoryAlertCount = null;
    target.tvHistoryCommentCount = null;
    target.tvTodayAlertCount = null;
    target.tvTodayCommentCount = null;
    target.tvDayInfo = null;
    target.tvDayDate = null;

    // Listeners are removed through this object's copies, because the target's fields are already
    // null at this point and three of the views never had one.
    view_tab_history.setOnClickListener(null);
    view_tab_history = null;
    view_tab_today.setOnClickListener(null);
    view_tab_today = null;
    view_btn_history_one_day_ago.setOnClickListener(null);
    view_btn_history_one_day_ago = null;
    view_btn_history_two_day_ago.setOnClickListener(null);
    view_btn_history_two_day_ago = null;
    view_btn_history_three_day_ago.setOnClickListener(null);
    view_btn_history_three_day_ago = null;
    view_btn_history_four_day_ago.setOnClickListener(null);
    view_btn_history_four_day_ago = null;
    view_btn_history_five_day_ago.setOnClickListener(null);
    view_btn_history_five_day_ago = null;
    view_btn_history_six_day_ago.setOnClickListener(null);
    view_btn_history_six_day_ago = null;
    view_btn_day_info.setOnClickListener(null);
    view_btn_day_info = null;
    view_tv_day_info.setOnClickListener(null);
    view_tv_day_info = null;
  }
}
