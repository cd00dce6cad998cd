/*
 * Gives a weather screen typed access to its one RecyclerView. inflate builds
 * R.layout.fragment_next_weather and passes the root to bind, which finds weather_list or throws
 * with that id's resource name.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView weatherList;

  private FragmentNextWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView weatherList) {
    this.rootView = rootView;
    this.weatherList = weatherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; when attachToParent is true, the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextWeatherBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, the single break can leave only R.id.weather_list in id.
    missingId: {
      id = R.id.weather_list;
      RecyclerView weatherList = ViewBindings.findChildViewById(rootView, id);
      if (weatherList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // has another type.
      return new FragmentNextWeatherBinding((LinearLayout) rootView, weatherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
