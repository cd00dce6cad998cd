/*
 * Links WeatherTodayAdapter to one inflated page: the constructor looks up four required views and
 * stores them in the adapter's fields, and unbind clears those fields again.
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

public class WeatherTodayAdapter_ViewBinding implements Unbinder {
  private WeatherTodayAdapter target;

  @UiThread
  public WeatherTodayAdapter_ViewBinding(WeatherTodayAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the page or the view has another
    // type.
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tvDay2'", TextView.class);
    target.vWeather1 = Utils.findRequiredViewAsType(source, R.id.v_weather_today, "field 'vWeather1'", WeatherView.class);
    target.vWeather2 = Utils.findRequiredViewAsType(source, R.id.v_weather_tomorrow, "field 'vWeather2'", WeatherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherTodayAdapter target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay1 = null;
    target.tvDay2 = null;
    target.vWeather1 = null;
    target.vWeather2 = null;
  }
}
