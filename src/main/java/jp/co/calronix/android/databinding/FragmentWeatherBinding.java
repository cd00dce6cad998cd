/*
 * Gives typed access to the fragment_weather layout: a close-button region, two ViewPagers, a
 * today container, two WeatherTabView tabs and an included history section wrapped in its own
 * binding. inflate builds the layout and passes its root to bind. bind looks up each child in
 * order, throws on the first one missing, and otherwise stores them all in final fields. The root
 * is a TriangleFooterLayout and is exposed both through getRoot and as lvFrame.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.TriangleFooterLayout;
import jp.co.calronix.android.widget.WeatherTabView;

/**
 * A view binding for {@link jp.co.calronix.android.R.layout#fragment_weather}.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * The same object as lvFrame; bind assigns both from the one root view.
   */
  private final TriangleFooterLayout rootView;

  /**
   * A {@link RelativeLayout} for {@code R.id.btn_close}.
   */
  public final RelativeLayout btnClose;

  /**
   * The root {@link TriangleFooterLayout} of the layout.
   */
  public final TriangleFooterLayout lvFrame;

  /**
   * A {@link ViewPager} for {@code R.id.lv_today}.
   */
  public final ViewPager lvToday;

  /**
   * A {@link ViewPager} for {@code R.id.lv_today_hour}.
   */
  public final ViewPager lvTodayHour;

  /**
   * A {@link LayoutViewWeatherHistoryHourBinding} for {@code R.id.lv_weather_history_hour}.
   */
  public final LayoutViewWeatherHistoryHourBinding lvWeatherHistoryHour;

  /**
   * A {@link LinearLayout} for {@code R.id.lv_weather_today}.
   */
  public final LinearLayout lvWeatherToday;

  /**
   * A {@link WeatherTabView} for {@code R.id.tab_24_hour}.
   */
  public final WeatherTabView tab24Hour;

  /**
   * A {@link WeatherTabView} for {@code R.id.tab_6_hour}.
   */
  public final WeatherTabView tab6Hour;

  /**
   * Receives the root twice, once as rootView and once as lvFrame, and for lvWeatherHistoryHour
   * stores the nested binding rather than the raw included view.
   */
  private FragmentWeatherBinding(@NonNull TriangleFooterLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull TriangleFooterLayout lvFrame,
      @NonNull ViewPager lvToday, @NonNull ViewPager lvTodayHour,
      @NonNull LayoutViewWeatherHistoryHourBinding lvWeatherHistoryHour,
      @NonNull LinearLayout lvWeatherToday, @NonNull WeatherTabView tab24Hour,
      @NonNull WeatherTabView tab6Hour) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lvFrame = lvFrame;
    this.lvToday = lvToday;
    this.lvTodayHour = lvTodayHour;
    this.lvWeatherHistoryHour = lvWeatherHistoryHour;
    this.lvWeatherToday = lvWeatherToday;
    this.tab24Hour = tab24Hour;
    this.tab6Hour = tab6Hour;
  }

  @Override
  @NonNull
  public TriangleFooterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens before bind, so if a required child turns out to be missing, the root is
   * already in the parent when the exception is thrown. A null parent is allowed only when
   * attachToParent is false, as in the one-argument form.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other children, lvFrame is the root itself, so it is cast rather than searched for
   * and can never be reported as missing.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No id is set and no null check is made here, because the frame is the view bind received.
      // A root of the wrong type fails at this cast with ClassCastException before the remaining
      // lookups run, but a missing btn_close is reported first, since its lookup comes earlier.
      TriangleFooterLayout lvFrame = (TriangleFooterLayout) rootView;

      id = R.id.lv_today;
      ViewPager lvToday = ViewBindings.findChildViewById(rootView, id);
      if (lvToday == null) {
        break missingId;
      }

      id = R.id.lv_today_hour;
      ViewPager lvTodayHour = ViewBindings.findChildViewById(rootView, id);
      if (lvTodayHour == null) {
        break missingId;
      }

      id = R.id.lv_weather_history_hour;
      // Looked up as a plain View because the included layout is handed to its own binding next;
      // the null check must come first so that bind is never given a missing view.
      View lvWeatherHistoryHour = ViewBindings.findChildViewById(rootView, id);
      if (lvWeatherHistoryHour == null) {
        break missingId;
      }
      // The included view is wrapped by that class's bind, and the resulting binding, not the raw
      // view, is what this object keeps.
      LayoutViewWeatherHistoryHourBinding binding_lvWeatherHistoryHour = LayoutViewWeatherHistoryHourBinding.bind(lvWeatherHistoryHour);

      id = R.id.lv_weather_today;
      LinearLayout lvWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (lvWeatherToday == null) {
        break missingId;
      }

      id = R.id.tab_24_hour;
      WeatherTabView tab24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tab24Hour == null) {
        break missingId;
      }

      id = R.id.tab_6_hour;
      WeatherTabView tab6Hour = ViewBindings.findChildViewById(rootView, id);
      if (tab6Hour == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((TriangleFooterLayout) rootView, btnClose, lvFrame,
          lvToday, lvTodayHour, binding_lvWeatherHistoryHour, lvWeatherToday, tab24Hour,
          tab6Hour);
    }
    // For example, if only tab_6_hour is absent, every earlier lookup succeeds, id is
    // R.id.tab_6_hour at the break, and the message names that entry in its resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
