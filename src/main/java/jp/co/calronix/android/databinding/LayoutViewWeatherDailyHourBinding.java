/*
 * Binds the daily hour weather layout to final fields: a top LinearLayout, a bottom
 * RelativeLayout, the tvDay and tvTodayEt0 labels, and four WeatherView children. inflate creates
 * the tree from its layout resource and passes the root to bind. bind resolves the eight children
 * by id in order and stops at the first missing one with a NullPointerException that names it. On
 * success a single holder keeps every view, and the LinearLayout root is reachable through
 * getRoot.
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
import jp.co.calronix.android.widget.RegularStyleTextView;
import jp.co.calronix.android.widget.WeatherView;

public final class LayoutViewWeatherDailyHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lvBottom;

  @NonNull
  public final LinearLayout lvTop;

  @NonNull
  public final RegularStyleTextView tvDay;

  @NonNull
  public final RegularStyleTextView tvTodayEt0;

  @NonNull
  public final WeatherView vWeather1;

  @NonNull
  public final WeatherView vWeather2;

  @NonNull
  public final WeatherView vWeather3;

  @NonNull
  public final WeatherView vWeather4;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null, which
   * backs the NonNull annotations on the fields.
   */
  private LayoutViewWeatherDailyHourBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lvBottom, @NonNull LinearLayout lvTop, @NonNull RegularStyleTextView tvDay,
      @NonNull RegularStyleTextView tvTodayEt0, @NonNull WeatherView vWeather1,
      @NonNull WeatherView vWeather2, @NonNull WeatherView vWeather3, @NonNull WeatherView vWeather4) {
    this.rootView = rootView;
    this.lvBottom = lvBottom;
    this.lvTop = lvTop;
    this.tvDay = tvDay;
    this.tvTodayEt0 = tvTodayEt0;
    this.vWeather1 = vWeather1;
    this.vWeather2 = vWeather2;
    this.vWeather3 = vWeather3;
    this.vWeather4 = vWeather4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWeatherDailyHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root belongs to no
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewWeatherDailyHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; attachment is
    // then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_weather_daily_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewWeatherDailyHourBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup. With the eight lookups in the order below, a layout
    // lacking both tv_day and v_weather_3 reports only tv_day, because the block is left at the
    // first null.
    int id;
    missingId: {
      // The container views are looked up and checked exactly like the labels and weather views,
      // so a missing container also aborts the bind.
      id = R.id.lv_bottom;
      RelativeLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.lv_top;
      LinearLayout lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RegularStyleTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_today_et0;
      RegularStyleTextView tvTodayEt0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEt0 == null) {
        break missingId;
      }

      id = R.id.v_weather_1;
      WeatherView vWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (vWeather1 == null) {
        break missingId;
      }

      id = R.id.v_weather_2;
      WeatherView vWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (vWeather2 == null) {
        break missingId;
      }

      id = R.id.v_weather_3;
      WeatherView vWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (vWeather3 == null) {
        break missingId;
      }

      id = R.id.v_weather_4;
      WeatherView vWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (vWeather4 == null) {
        break missingId;
      }

      // Reached only when none of the eight results was null; the cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new LayoutViewWeatherDailyHourBinding((LinearLayout) rootView, lvBottom, lvTop, tvDay,
          tvTodayEt0, vWeather1, vWeather2, vWeather3, vWeather4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
