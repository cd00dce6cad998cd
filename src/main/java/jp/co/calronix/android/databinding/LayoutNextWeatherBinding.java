/*
 * Wraps a layout_next_weather tree, exposing date, eto, precip and temp text views and a weather
 * icon image. inflate builds the tree from the layout resource and always finishes in bind, which
 * can also be called on a tree inflated elsewhere. bind resolves five children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The root LinearLayout is
 * reachable only through getRoot.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNextWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView etoText;

  @NonNull
  public final TextView precipText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final ImageView weatherIcon;

  private LayoutNextWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView etoText, @NonNull TextView precipText, @NonNull TextView tempText,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.etoText = etoText;
    this.precipText = precipText;
    this.tempText = tempText;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params; addView attaches the
    // view afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as date_text, eto_text, precip_text, temp_text, weather_icon. If precip_text is
    // missing, the first two succeed, the break leaves id at precip_text, and the last two are
    // never searched.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.eto_text;
      TextView etoText = ViewBindings.findChildViewById(rootView, id);
      if (etoText == null) {
        break missingId;
      }

      id = R.id.precip_text;
      TextView precipText = ViewBindings.findChildViewById(rootView, id);
      if (precipText == null) {
        break missingId;
      }

      id = R.id.temp_text;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a LinearLayout.
      return new LayoutNextWeatherBinding((LinearLayout) rootView, dateText, etoText, precipText,
          tempText, weatherIcon);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
