/*
 * Binds the daily weather layout's two day labels and two weather views to typed fields on a
 * LinearLayout root. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up the four children in a fixed order and either returns a holder with all of
 * them or throws, naming the first id that is absent.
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
import jp.co.calronix.android.widget.WeatherView;

public final class LayoutViewWeatherDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularStyleTextView tvDay1;

  @NonNull
  public final RegularStyleTextView tvDay2;

  @NonNull
  public final WeatherView vWeatherToday;

  @NonNull
  public final WeatherView vWeatherTomorrow;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private LayoutViewWeatherDailyBinding(@NonNull LinearLayout rootView,
      @NonNull RegularStyleTextView tvDay1, @NonNull RegularStyleTextView tvDay2,
      @NonNull WeatherView vWeatherToday, @NonNull WeatherView vWeatherTomorrow) {
    this.rootView = rootView;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.vWeatherToday = vWeatherToday;
    this.vWeatherTomorrow = vWeatherTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; parent, when given, only supplies
    // layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_view_weather_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewWeatherDailyBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path reads the id that failed. For example, if tv_day_1
    // and tv_day_2 are found but v_weather_today is not, the message names v_weather_today and
    // v_weather_tomorrow is never searched.
    int id;
    missingId: {
      id = R.id.tv_day_1;
      RegularStyleTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      RegularStyleTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.v_weather_today;
      WeatherView vWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherToday == null) {
        break missingId;
      }

      id = R.id.v_weather_tomorrow;
      WeatherView vWeatherTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherTomorrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutViewWeatherDailyBinding((LinearLayout) rootView, tvDay1, tvDay2,
          vWeatherToday, vWeatherTomorrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
