/*
 * Binds the bottom sub-menu layout to final fields: three tab containers, the ivDisease image and
 * the tvDisease label, on a RelativeLayout root. inflate creates the tree from the layout resource
 * and hands the root to bind. bind resolves the five children by id in a fixed order and returns a
 * holder only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class NextCommonBottomSubMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisease;

  @NonNull
  public final LinearLayout tabDisease;

  @NonNull
  public final LinearLayout tabSatellite;

  @NonNull
  public final LinearLayout tabWeather;

  @NonNull
  public final RegularStyleTextView tvDisease;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private NextCommonBottomSubMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDisease, @NonNull LinearLayout tabDisease,
      @NonNull LinearLayout tabSatellite, @NonNull LinearLayout tabWeather,
      @NonNull RegularStyleTextView tvDisease) {
    this.rootView = rootView;
    this.ivDisease = ivDisease;
    this.tabDisease = tabDisease;
    this.tabSatellite = tabSatellite;
    this.tabWeather = tabWeather;
    this.tvDisease = tvDisease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextCommonBottomSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextCommonBottomSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the sub-menu root itself; parent only supplies
    // layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.next_common_bottom_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextCommonBottomSubMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If tab_disease is absent, for example, the block is left
    // with id set to tab_disease, and tab_satellite, tab_weather and tv_disease are never
    // searched.
    int id;
    missingId: {
      id = R.id.iv_disease;
      ImageView ivDisease = ViewBindings.findChildViewById(rootView, id);
      if (ivDisease == null) {
        break missingId;
      }

      id = R.id.tab_disease;
      LinearLayout tabDisease = ViewBindings.findChildViewById(rootView, id);
      if (tabDisease == null) {
        break missingId;
      }

      id = R.id.tab_satellite;
      LinearLayout tabSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tabSatellite == null) {
        break missingId;
      }

      id = R.id.tab_weather;
      LinearLayout tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      // Here tvDisease is a RegularStyleTextView, unlike the plain TextView in the bottom menu
      // binding; the class in the layout must match, or this assignment throws ClassCastException.
      RegularStyleTextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new NextCommonBottomSubMenuBinding((RelativeLayout) rootView, ivDisease, tabDisease,
          tabSatellite, tabWeather, tvDisease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
