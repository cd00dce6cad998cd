/*
 * Binds a view_soilsensor_bottom_tab layout, a LinearLayout root holding two RelativeLayout tabs,
 * two bold text views and a selector view, to public final fields. inflate creates the tree and
 * forwards it to bind, which can also be called on an existing tree. bind looks up all five
 * children in a fixed order. It returns an instance only when every one is found, so the fields
 * are never null.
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
import jp.co.calronix.android.widget.BoldStyleTextView;

public final class ViewSoilsensorBottomTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tabAccumulated;

  @NonNull
  public final RelativeLayout tabPerLayer;

  @NonNull
  public final BoldStyleTextView tvTabHistory;

  @NonNull
  public final BoldStyleTextView tvTabToday;

  /**
   * Declared as a plain View, so any view class carrying the v_tab_selector id satisfies the
   * lookup.
   */
  @NonNull
  public final View vTabSelector;

  /**
   * Private, so construction always passes through bind's checks.
   */
  private ViewSoilsensorBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tabAccumulated, @NonNull RelativeLayout tabPerLayer,
      @NonNull BoldStyleTextView tvTabHistory, @NonNull BoldStyleTextView tvTabToday,
      @NonNull View vTabSelector) {
    this.rootView = rootView;
    this.tabAccumulated = tabAccumulated;
    this.tabPerLayer = tabPerLayer;
    this.tvTabHistory = tvTabHistory;
    this.tvTabToday = tvTabToday;
    this.vTabSelector = vTabSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoilsensorBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoilsensorBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching yields layout params that suit it. addView then
    // attaches only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_soilsensor_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoilsensorBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // The order is tab_accumulated, tab_per_layer, tv_tab_history, tv_tab_today, v_tab_selector.
    // If tab_per_layer and tv_tab_today are both absent, only tab_per_layer appears in the
    // exception.
    missingId: {
      id = R.id.tab_accumulated;
      // A tab_accumulated view that is not a RelativeLayout throws ClassCastException at this
      // assignment.
      RelativeLayout tabAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (tabAccumulated == null) {
        break missingId;
      }

      id = R.id.tab_per_layer;
      RelativeLayout tabPerLayer = ViewBindings.findChildViewById(rootView, id);
      if (tabPerLayer == null) {
        break missingId;
      }

      id = R.id.tv_tab_history;
      BoldStyleTextView tvTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHistory == null) {
        break missingId;
      }

      id = R.id.tv_tab_today;
      BoldStyleTextView tvTabToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTabToday == null) {
        break missingId;
      }

      id = R.id.v_tab_selector;
      // No cast problem can occur here, since View accepts any found view. Only a missing id
      // fails.
      View vTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ViewSoilsensorBottomTabBinding((LinearLayout) rootView, tabAccumulated, tabPerLayer,
          tvTabHistory, tvTabToday, vTabSelector);
    }
    // `id` still holds the first id that was not found, and is converted into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
