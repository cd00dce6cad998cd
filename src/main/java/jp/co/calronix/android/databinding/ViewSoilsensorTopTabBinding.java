/*
 * Binds the view_soilsensor_top_tab layout to typed fields: a LinearLayout root holding four
 * RelativeLayouts, one LinearLayout and two plain Views. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order. An instance exists only when all seven
 * children were found, so no field is ever null.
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

public final class ViewSoilsensorTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tabMoisture;

  @NonNull
  public final RelativeLayout tabTemperature;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final RelativeLayout vLine1;

  @NonNull
  public final RelativeLayout vLine2;

  @NonNull
  public final View vTabSelector1;

  @NonNull
  public final View vTabSelector2;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private ViewSoilsensorTopTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tabMoisture, @NonNull RelativeLayout tabTemperature,
      @NonNull LinearLayout vContent, @NonNull RelativeLayout vLine1,
      @NonNull RelativeLayout vLine2, @NonNull View vTabSelector1, @NonNull View vTabSelector2) {
    this.rootView = rootView;
    this.tabMoisture = tabMoisture;
    this.tabTemperature = tabTemperature;
    this.vContent = vContent;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vTabSelector1 = vTabSelector1;
    this.vTabSelector2 = vTabSelector2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoilsensorTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoilsensorTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the new root, and bind needs the root. The parent still supplies layout
    // parameters. Attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_soilsensor_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoilsensorTopTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss, so the order decides what is reported. If both
    // tab_temperature and v_line_2 are missing, the break leaves id at tab_temperature and only
    // that name appears. A view with the right id but another class throws ClassCastException at
    // its assignment instead.
    missingId: {
      id = R.id.tab_moisture;
      RelativeLayout tabMoisture = ViewBindings.findChildViewById(rootView, id);
      if (tabMoisture == null) {
        break missingId;
      }

      id = R.id.tab_temperature;
      RelativeLayout tabTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tabTemperature == null) {
        break missingId;
      }

      id = R.id.v_content;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      RelativeLayout vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      RelativeLayout vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_tab_selector_1;
      View vTabSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector1 == null) {
        break missingId;
      }

      id = R.id.v_tab_selector_2;
      View vTabSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector2 == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws.
      return new ViewSoilsensorTopTabBinding((LinearLayout) rootView, tabMoisture, tabTemperature,
          vContent, vLine1, vLine2, vTabSelector1, vTabSelector2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
