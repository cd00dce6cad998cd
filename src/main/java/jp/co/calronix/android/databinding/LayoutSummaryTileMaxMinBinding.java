/*
 * Holds typed references to the views of the layout_summary_tile_max_min layout, a FrameLayout
 * tile. The tile shows paired maximum and minimum values, each with its own unit text and delta
 * text. Alongside these are a title, date, value type, icon, two expand Views and a single line
 * chart from com.github.mikephil.charting. inflate creates the tree and forwards its root to bind.
 * bind searches for fourteen child IDs in a fixed order and builds the holder only when all are
 * present. A missing child ends binding with a NullPointerException that names its ID.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import jp.co.calronix.android.R;

public final class LayoutSummaryTileMaxMinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summaryDate;

  @NonNull
  public final TextView summaryGraphDate;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final LineChart summaryLineGraphView;

  @NonNull
  public final TextView summaryMaxDelta;

  @NonNull
  public final TextView summaryMinDelta;

  @NonNull
  public final FrameLayout summaryTile;

  @NonNull
  public final View summaryTileExpandLeft;

  @NonNull
  public final View summaryTileExpandRight;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryValueMax;

  @NonNull
  public final TextView summaryValueMaxUnit;

  @NonNull
  public final TextView summaryValueMin;

  @NonNull
  public final TextView summaryValueMinUnit;

  @NonNull
  public final TextView summaryValueType;

  /**
   * Reached only from bind once every child has been found, so none of the public fields can hold
   * null.
   */
  private LayoutSummaryTileMaxMinBinding(@NonNull FrameLayout rootView,
      @NonNull TextView summaryDate, @NonNull TextView summaryGraphDate,
      @NonNull ImageView summaryIcon, @NonNull LineChart summaryLineGraphView,
      @NonNull TextView summaryMaxDelta, @NonNull TextView summaryMinDelta,
      @NonNull FrameLayout summaryTile, @NonNull View summaryTileExpandLeft,
      @NonNull View summaryTileExpandRight, @NonNull TextView summaryTitle,
      @NonNull TextView summaryValueMax, @NonNull TextView summaryValueMaxUnit,
      @NonNull TextView summaryValueMin, @NonNull TextView summaryValueMinUnit,
      @NonNull TextView summaryValueType) {
    this.rootView = rootView;
    this.summaryDate = summaryDate;
    this.summaryGraphDate = summaryGraphDate;
    this.summaryIcon = summaryIcon;
    this.summaryLineGraphView = summaryLineGraphView;
    this.summaryMaxDelta = summaryMaxDelta;
    this.summaryMinDelta = summaryMinDelta;
    this.summaryTile = summaryTile;
    this.summaryTileExpandLeft = summaryTileExpandLeft;
    this.summaryTileExpandRight = summaryTileExpandRight;
    this.summaryTitle = summaryTitle;
    this.summaryValueMax = summaryValueMax;
    this.summaryValueMaxUnit = summaryValueMaxUnit;
    this.summaryValueMin = summaryValueMin;
    this.summaryValueMinUnit = summaryValueMinUnit;
    this.summaryValueType = summaryValueType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTileMaxMinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the returned root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTileMaxMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can generate matching layout params;
    // the explicit addView below performs the attachment, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_summary_tile_max_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTileMaxMinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id set to the lookup that just failed and jumps to the throw. For example, if
    // summary_value_min_unit is missing, ten views have already been found before it and
    // summary_value_type is never searched.
    missingId: {
      id = R.id.summary_date;
      TextView summaryDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryDate == null) {
        break missingId;
      }

      id = R.id.summary_graph_date;
      TextView summaryGraphDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryGraphDate == null) {
        break missingId;
      }

      id = R.id.summary_icon;
      ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      id = R.id.summary_line_graph_view;
      LineChart summaryLineGraphView = ViewBindings.findChildViewById(rootView, id);
      if (summaryLineGraphView == null) {
        break missingId;
      }

      id = R.id.summary_max_delta;
      TextView summaryMaxDelta = ViewBindings.findChildViewById(rootView, id);
      if (summaryMaxDelta == null) {
        break missingId;
      }

      id = R.id.summary_min_delta;
      TextView summaryMinDelta = ViewBindings.findChildViewById(rootView, id);
      if (summaryMinDelta == null) {
        break missingId;
      }

      // Taken directly from the root instead of looked up, so this step cannot break. A root that
      // is not a FrameLayout makes this cast throw ClassCastException before the remaining
      // lookups.
      FrameLayout summaryTile = (FrameLayout) rootView;

      id = R.id.summary_tile_expand_left;
      View summaryTileExpandLeft = ViewBindings.findChildViewById(rootView, id);
      if (summaryTileExpandLeft == null) {
        break missingId;
      }

      id = R.id.summary_tile_expand_right;
      View summaryTileExpandRight = ViewBindings.findChildViewById(rootView, id);
      if (summaryTileExpandRight == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summary_value_max;
      TextView summaryValueMax = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueMax == null) {
        break missingId;
      }

      id = R.id.summary_value_max_unit;
      TextView summaryValueMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueMaxUnit == null) {
        break missingId;
      }

      id = R.id.summary_value_min;
      TextView summaryValueMin = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueMin == null) {
        break missingId;
      }

      id = R.id.summary_value_min_unit;
      TextView summaryValueMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueMinUnit == null) {
        break missingId;
      }

      id = R.id.summary_value_type;
      TextView summaryValueType = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueType == null) {
        break missingId;
      }

      // The root appears twice in this call, as the private rootView and as summaryTile, so both
      // names point at one FrameLayout.
      return new LayoutSummaryTileMaxMinBinding((FrameLayout) rootView, summaryDate,
          summaryGraphDate, summaryIcon, summaryLineGraphView, summaryMaxDelta, summaryMinDelta,
          summaryTile, summaryTileExpandLeft, summaryTileExpandRight, summaryTitle, summaryValueMax,
          summaryValueMaxUnit, summaryValueMin, summaryValueMinUnit, summaryValueType);
    }
    // The resource name, such as jp.co.calronix.android:id/summary_min_delta, is appended to the
    // message so the failing ID can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
