/*
 * Inflates the notice-center soil-moisture layout and keeps typed references to its back button, a
 * RecyclerView named noticeSoilList and seven view pairs. Each pair is a TextView and an ImageView
 * sharing a noticeCount prefix: Dry, NoData, Optimal, TooDry, TooWet, UnderCapacity and Wet.
 * inflate creates the tree and passes it to bind, which looks up sixteen child ids one after
 * another and stops at the first that is absent. A successful bind leaves all seventeen public
 * fields non-null. A failed one throws before any instance exists, so no partly filled binding is
 * ever returned.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNoticeCenterSoilMoistureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  /**
   * The same LinearLayout as rootView, taken from the one root view that bind receives.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  /**
   * Each TextView from here on is followed by an ImageView of the same name plus Icon, and the
   * constructor and bind keep that text-then-icon order.
   */
  @NonNull
  public final TextView noticeCountDry;

  @NonNull
  public final ImageView noticeCountDryIcon;

  @NonNull
  public final TextView noticeCountNoData;

  @NonNull
  public final ImageView noticeCountNoDataIcon;

  @NonNull
  public final TextView noticeCountOptimal;

  @NonNull
  public final ImageView noticeCountOptimalIcon;

  @NonNull
  public final TextView noticeCountTooDry;

  @NonNull
  public final ImageView noticeCountTooDryIcon;

  @NonNull
  public final TextView noticeCountTooWet;

  @NonNull
  public final ImageView noticeCountTooWetIcon;

  @NonNull
  public final TextView noticeCountUnderCapacity;

  @NonNull
  public final ImageView noticeCountUnderCapacityIcon;

  @NonNull
  public final TextView noticeCountWet;

  @NonNull
  public final ImageView noticeCountWetIcon;

  @NonNull
  public final RecyclerView noticeSoilList;

  /**
   * Parameters follow the field order. Many of them share the TextView or ImageView type, so
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private FragmentNoticeCenterSoilMoistureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButton, @NonNull LinearLayout fragmentRoot,
      @NonNull TextView noticeCountDry, @NonNull ImageView noticeCountDryIcon,
      @NonNull TextView noticeCountNoData, @NonNull ImageView noticeCountNoDataIcon,
      @NonNull TextView noticeCountOptimal, @NonNull ImageView noticeCountOptimalIcon,
      @NonNull TextView noticeCountTooDry, @NonNull ImageView noticeCountTooDryIcon,
      @NonNull TextView noticeCountTooWet, @NonNull ImageView noticeCountTooWetIcon,
      @NonNull TextView noticeCountUnderCapacity,
      @NonNull ImageView noticeCountUnderCapacityIcon, @NonNull TextView noticeCountWet,
      @NonNull ImageView noticeCountWetIcon, @NonNull RecyclerView noticeSoilList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentRoot = fragmentRoot;
    this.noticeCountDry = noticeCountDry;
    this.noticeCountDryIcon = noticeCountDryIcon;
    this.noticeCountNoData = noticeCountNoData;
    this.noticeCountNoDataIcon = noticeCountNoDataIcon;
    this.noticeCountOptimal = noticeCountOptimal;
    this.noticeCountOptimalIcon = noticeCountOptimalIcon;
    this.noticeCountTooDry = noticeCountTooDry;
    this.noticeCountTooDryIcon = noticeCountTooDryIcon;
    this.noticeCountTooWet = noticeCountTooWet;
    this.noticeCountTooWetIcon = noticeCountTooWetIcon;
    this.noticeCountUnderCapacity = noticeCountUnderCapacity;
    this.noticeCountUnderCapacityIcon = noticeCountUnderCapacityIcon;
    this.noticeCountWet = noticeCountWet;
    this.noticeCountWetIcon = noticeCountWetIcon;
    this.noticeSoilList = noticeSoilList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterSoilMoistureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, container-dependent layout attributes of the root are not applied, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterSoilMoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false; the view is
    // added below if asked.
    View root = inflater.inflate(R.layout.fragment_notice_center_soil_moisture, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterSoilMoistureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast runs before the fourteen count lookups. So a root of another type throws
      // ClassCastException here even if some count view is also missing.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      // Text and icon are checked in turn for each category. If notice_count_optimal and
      // notice_count_wet are both missing, the error names only notice_count_optimal, since it is
      // checked first.
      id = R.id.notice_count_dry;
      TextView noticeCountDry = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountDry == null) {
        break missingId;
      }

      id = R.id.notice_count_dry_icon;
      ImageView noticeCountDryIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountDryIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_no_data;
      TextView noticeCountNoData = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountNoData == null) {
        break missingId;
      }

      id = R.id.notice_count_no_data_icon;
      ImageView noticeCountNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountNoDataIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_optimal;
      TextView noticeCountOptimal = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountOptimal == null) {
        break missingId;
      }

      id = R.id.notice_count_optimal_icon;
      ImageView noticeCountOptimalIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountOptimalIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_too_dry;
      TextView noticeCountTooDry = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooDry == null) {
        break missingId;
      }

      id = R.id.notice_count_too_dry_icon;
      ImageView noticeCountTooDryIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooDryIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_too_wet;
      TextView noticeCountTooWet = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooWet == null) {
        break missingId;
      }

      id = R.id.notice_count_too_wet_icon;
      ImageView noticeCountTooWetIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooWetIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_under_capacity;
      TextView noticeCountUnderCapacity = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountUnderCapacity == null) {
        break missingId;
      }

      id = R.id.notice_count_under_capacity_icon;
      ImageView noticeCountUnderCapacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountUnderCapacityIcon == null) {
        break missingId;
      }

      id = R.id.notice_count_wet;
      TextView noticeCountWet = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountWet == null) {
        break missingId;
      }

      id = R.id.notice_count_wet_icon;
      ImageView noticeCountWetIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountWetIcon == null) {
        break missingId;
      }

      // The list is the last lookup; reaching the constructor means all sixteen ids were found.
      id = R.id.notice_soil_list;
      RecyclerView noticeSoilList = ViewBindings.findChildViewById(rootView, id);
      if (noticeSoilList == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, since the compiler cannot
      // catch two swapped TextViews or ImageViews.
      return new FragmentNoticeCenterSoilMoistureBinding((LinearLayout) rootView, backButton,
          fragmentRoot, noticeCountDry, noticeCountDryIcon, noticeCountNoData, noticeCountNoDataIcon,
          noticeCountOptimal, noticeCountOptimalIcon, noticeCountTooDry, noticeCountTooDryIcon,
          noticeCountTooWet, noticeCountTooWetIcon, noticeCountUnderCapacity,
          noticeCountUnderCapacityIcon, noticeCountWet, noticeCountWetIcon, noticeSoilList);
    }
    // Names only the first missing id, for example
    // "jp.co.calronix.android:id/notice_count_dry_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure. If several views are absent, each later one surfaces
    // only after the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
