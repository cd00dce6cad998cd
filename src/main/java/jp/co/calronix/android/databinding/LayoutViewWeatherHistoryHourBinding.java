/*
 * Binds the hourly weather history layout to final fields: one bold date label and nine regular
 * labels for average, maximum, minimum and total values. inflate builds the tree from the layout
 * resource and hands the root to bind. bind resolves the ten children by id in a fixed order and
 * either returns the holder or throws a NullPointerException naming the first id it could not
 * find. The LinearLayout root is kept private and returned by getRoot.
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
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class LayoutViewWeatherHistoryHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularStyleTextView tvAvgAirTemperature;

  @NonNull
  public final RegularStyleTextView tvAvgWindSpeed;

  /**
   * The only BoldStyleTextView in this binding; the other nine labels are RegularStyleTextView,
   * and bind assigns each lookup to its matching type.
   */
  @NonNull
  public final BoldStyleTextView tvDate;

  @NonNull
  public final RegularStyleTextView tvMaxAirTemperature;

  @NonNull
  public final RegularStyleTextView tvMaxRelHumidity;

  @NonNull
  public final RegularStyleTextView tvMaxWindSpeed;

  @NonNull
  public final RegularStyleTextView tvMinAirTemperature;

  @NonNull
  public final RegularStyleTextView tvMinRelHumidity;

  @NonNull
  public final RegularStyleTextView tvTotalPrecipitation;

  @NonNull
  public final RegularStyleTextView tvTotalRadiation;

  /**
   * Private; bind is the sole caller, and it passes only views it has already found non-null.
   */
  private LayoutViewWeatherHistoryHourBinding(@NonNull LinearLayout rootView,
      @NonNull RegularStyleTextView tvAvgAirTemperature, @NonNull RegularStyleTextView tvAvgWindSpeed,
      @NonNull BoldStyleTextView tvDate, @NonNull RegularStyleTextView tvMaxAirTemperature,
      @NonNull RegularStyleTextView tvMaxRelHumidity, @NonNull RegularStyleTextView tvMaxWindSpeed,
      @NonNull RegularStyleTextView tvMinAirTemperature, @NonNull RegularStyleTextView tvMinRelHumidity,
      @NonNull RegularStyleTextView tvTotalPrecipitation,
      @NonNull RegularStyleTextView tvTotalRadiation) {
    this.rootView = rootView;
    this.tvAvgAirTemperature = tvAvgAirTemperature;
    this.tvAvgWindSpeed = tvAvgWindSpeed;
    this.tvDate = tvDate;
    this.tvMaxAirTemperature = tvMaxAirTemperature;
    this.tvMaxRelHumidity = tvMaxRelHumidity;
    this.tvMaxWindSpeed = tvMaxWindSpeed;
    this.tvMinAirTemperature = tvMinAirTemperature;
    this.tvMinRelHumidity = tvMinRelHumidity;
    this.tvTotalPrecipitation = tvTotalPrecipitation;
    this.tvTotalRadiation = tvTotalRadiation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWeatherHistoryHourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewWeatherHistoryHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent; attachment
    // then happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_weather_history_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewWeatherHistoryHourBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared; the first null result breaks out of
      // the block and the remaining ones are skipped.
      id = R.id.tv_avg_air_temperature;
      RegularStyleTextView tvAvgAirTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgAirTemperature == null) {
        break missingId;
      }

      id = R.id.tv_avg_wind_speed;
      RegularStyleTextView tvAvgWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The local type must match the view class in the layout. findChildViewById casts its
      // result, so a different class under tv_date throws ClassCastException here rather than
      // taking the missing-view path.
      BoldStyleTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_max_air_temperature;
      RegularStyleTextView tvMaxAirTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAirTemperature == null) {
        break missingId;
      }

      id = R.id.tv_max_rel_humidity;
      RegularStyleTextView tvMaxRelHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRelHumidity == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_speed;
      RegularStyleTextView tvMaxWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_min_air_temperature;
      RegularStyleTextView tvMinAirTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAirTemperature == null) {
        break missingId;
      }

      id = R.id.tv_min_rel_humidity;
      RegularStyleTextView tvMinRelHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRelHumidity == null) {
        break missingId;
      }

      id = R.id.tv_total_precipitation;
      RegularStyleTextView tvTotalPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_total_radiation;
      RegularStyleTextView tvTotalRadiation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRadiation == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new LayoutViewWeatherHistoryHourBinding((LinearLayout) rootView, tvAvgAirTemperature,
          tvAvgWindSpeed, tvDate, tvMaxAirTemperature, tvMaxRelHumidity, tvMaxWindSpeed,
          tvMinAirTemperature, tvMinRelHumidity, tvTotalPrecipitation, tvTotalRadiation);
    }
    // Gives the full resource name, for example "jp.co.calronix.android:id/tv_date", so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception; a missing view surfaces as a NullPointerException
    // carrying the name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
