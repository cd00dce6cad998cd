/*
 * Binds the view_weather_item layout, a RelativeLayout root with one SquareImageView and seven
 * text views (six BoldStyleTextView and one RegularStyleTextView), to public final fields. inflate
 * creates the view tree and hands its root to bind, and bind can also take a root inflated
 * elsewhere. bind checks the eight children one by one and returns an instance only when all are
 * present, so callers can write into any field without null checks.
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
import jp.co.calronix.android.widget.SquareImageView;

public final class ViewWeatherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivWeather;

  @NonNull
  public final BoldStyleTextView tvEt0;

  @NonNull
  public final BoldStyleTextView tvHumidity;

  @NonNull
  public final RegularStyleTextView tvRainAmount;

  @NonNull
  public final BoldStyleTextView tvRainProbability;

  @NonNull
  public final BoldStyleTextView tvTemperatureMax;

  @NonNull
  public final BoldStyleTextView tvTemperatureMin;

  @NonNull
  public final BoldStyleTextView tvWindSpeed;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ViewWeatherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivWeather, @NonNull BoldStyleTextView tvEt0,
      @NonNull BoldStyleTextView tvHumidity, @NonNull RegularStyleTextView tvRainAmount,
      @NonNull BoldStyleTextView tvRainProbability, @NonNull BoldStyleTextView tvTemperatureMax,
      @NonNull BoldStyleTextView tvTemperatureMin, @NonNull BoldStyleTextView tvWindSpeed) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvEt0 = tvEt0;
    this.tvHumidity = tvHumidity;
    this.tvRainAmount = tvRainAmount;
    this.tvRainProbability = tvRainProbability;
    this.tvTemperatureMax = tvTemperatureMax;
    this.tvTemperatureMin = tvTemperatureMin;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then gets no layout
    // parameters from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind requires. A given
    // parent is used only for layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.view_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. With tv_humidity and tv_wind_speed
    // both absent, id still holds tv_humidity when the block breaks, so only that one is named in
    // the error.
    missingId: {
      id = R.id.iv_weather;
      SquareImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_et0;
      BoldStyleTextView tvEt0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEt0 == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      BoldStyleTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_rain_amount;
      RegularStyleTextView tvRainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRainAmount == null) {
        break missingId;
      }

      id = R.id.tv_rain_probability;
      BoldStyleTextView tvRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvRainProbability == null) {
        break missingId;
      }

      id = R.id.tv_temperature_max;
      BoldStyleTextView tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature_min;
      BoldStyleTextView tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      BoldStyleTextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new ViewWeatherItemBinding((RelativeLayout) rootView, ivWeather, tvEt0, tvHumidity,
          tvRainAmount, tvRainProbability, tvTemperatureMax, tvTemperatureMin, tvWindSpeed);
    }
    // Reached only through a break, so id names the view that was not found. getResourceName turns
    // it into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
