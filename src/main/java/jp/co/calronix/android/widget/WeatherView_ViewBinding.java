/*
 * Binds the eight child views of a WeatherView into its fields by id, checking each against its
 * expected class, and clears them again in unbind. The constructor needs the layout to be inflated
 * into the source view first. unbind may run only once, because it nulls its own target and a
 * second call then throws IllegalStateException.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class WeatherView_ViewBinding implements Unbinder {
  private WeatherView target;

  /**
   * Searches the target itself for the ids.
   */
  @UiThread
  public WeatherView_ViewBinding(WeatherView target) {
    this(target, target);
  }

  @UiThread
  public WeatherView_ViewBinding(WeatherView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not of the given class,
    // naming the quoted field in the message.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvRainProbalility = Utils.findRequiredViewAsType(source, R.id.tv_rain_probability, "field 'tvRainProbalility'", TextView.class);
    target.tvRainAmount = Utils.findRequiredViewAsType(source, R.id.tv_rain_amount, "field 'tvRainAmount'", TextView.class);
    target.tvMaxtemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max, "field 'tvMaxtemp'", TextView.class);
    target.tvMinTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min, "field 'tvMinTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed, "field 'tvWindSpeed'", TextView.class);
    target.tvEt0 = Utils.findRequiredViewAsType(source, R.id.tv_et0, "field 'tvEt0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference is what makes a repeat call fail the check above.
    this.target = null;

    // After this, WeatherView no longer holds these views, and a later setWeatherInfo call would
    // throw NullPointerException on them.
    target.ivWeather = null;
    target.tvRainProbalility = null;
    target.tvRainAmount = null;
    target.tvMaxtemp = null;
    target.tvMinTemp = null;
    target.tvHumidity = null;
    target.tvWindSpeed = null;
    target.tvEt0 = null;
  }
}
