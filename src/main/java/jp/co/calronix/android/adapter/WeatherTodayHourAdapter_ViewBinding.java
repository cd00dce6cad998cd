/*
 * Links WeatherTodayHourAdapter to one inflated page: the constructor looks up the day label, four
 * weather views and the Eto text, and stores them in the adapter's fields, and unbind clears those
 * fields again.
 */
package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.WeatherView;

public class WeatherTodayHourAdapter_ViewBinding implements Unbinder {
  private WeatherTodayHourAdapter target;

  @UiThread
  public WeatherTodayHourAdapter_ViewBinding(WeatherTodayHourAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.vWeather1 = Utils.findRequiredViewAsType(source, R.id.v_weather_1, "field 'vWeather1'", WeatherView.class);
    target.vWeather2 = Utils.findRequiredViewAsType(source, R.id.v_weather_2, "field 'vWeather2'", WeatherView.class);
    target.vWeather3 = Utils.findRequiredViewAsType(source, R.id.v_weather_3, "field 'vWeather3'", WeatherView.class);
    target.vWeather4 = Utils.findRequiredViewAsType(source, R.id.v_weather_4, "field 'vWeather4'", WeatherView.class);
    target.tvTodayEt0 = Utils.findRequiredViewAsType(source, R.id.tv_today_et0, "field 'tvTodayEt0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherTodayHourAdapter target = this.target;
    // Unbinding is allowed once; target is cleared first, so a repeated call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.vWeather1 = null;
    target.vWeather2 = null;
    target.vWeather3 = null;
    target.vWeather4 = null;
    target.tvTodayEt0 = null;
  }
}
