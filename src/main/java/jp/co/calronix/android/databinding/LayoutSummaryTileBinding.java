/*
 * Holds typed references to the views of the layout_summary_tile layout, whose root is a
 * FrameLayout. The views include title, date, value, unit, value-type and delta texts, an icon, a
 * soil-moisture icon and text, and two expand Views. There is also both a bar chart and a line
 * chart from the com.github.mikephil.charting library. inflate builds the tree and hands its root
 * to bind, which looks up fourteen children by ID in a fixed order. bind returns a holder only
 * when every one is found; otherwise it throws a NullPointerException naming the first ID that was
 * missing.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import jp.co.calronix.android.R;

public final class LayoutSummaryTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart summaryBarGraphView;

  @NonNull
  public final TextView summaryDate;

  @NonNull
  public final TextView summaryDelta;

  @NonNull
  public final TextView summaryGraphDate;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final LineChart summaryLineGraphView;

  @NonNull
  public final ImageView summarySoilMoistureIcon;

  @NonNull
  public final TextView summarySoilMoistureString;

  /**
   * Same object as rootView, exposed under the tile's own ID name; bind takes it from the root and
   * never looks it up.
   */
  @NonNull
  public final FrameLayout summaryTile;

  @NonNull
  public final View summaryTileExpandLeft;

  @NonNull
  public final View summaryTileExpandRight;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final TextView summaryValueType;

  @NonNull
  public final TextView summaryValueUnit;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; every public
   * field is therefore non-null.
   */
  private LayoutSummaryTileBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart summaryBarGraphView, @NonNull TextView summaryDate,
      @NonNull TextView summaryDelta, @NonNull TextView summaryGraphDate,
      @NonNull ImageView summaryIcon, @NonNull LineChart summaryLineGraphView,
      @NonNull ImageView summarySoilMoistureIcon, @NonNull TextView summarySoilMoistureString,
      @NonNull FrameLayout summaryTile, @NonNull View summaryTileExpandLeft,
      @NonNull View summaryTileExpandRight, @NonNull TextView summaryTitle,
      @NonNull TextView summaryValue, @NonNull TextView summaryValueType,
      @NonNull TextView summaryValueUnit) {
    this.rootView = rootView;
    this.summaryBarGraphView = summaryBarGraphView;
    this.summaryDate = summaryDate;
    this.summaryDelta = summaryDelta;
    this.summaryGraphDate = summaryGraphDate;
    this.summaryIcon = summaryIcon;
    this.summaryLineGraphView = summaryLineGraphView;
    this.summarySoilMoistureIcon = summarySoilMoistureIcon;
    this.summarySoilMoistureString = summarySoilMoistureString;
    this.summaryTile = summaryTile;
    this.summaryTileExpandLeft = summaryTileExpandLeft;
    this.summaryTileExpandRight = summaryTileExpandRight;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.summaryValueType = summaryValueType;
    this.summaryValueUnit = summaryValueUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tile has no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attachment lets it create layout
    // params suited to parent; attaching is then done separately by addView only when requested.
    View root = inflater.inflate(R.layout.layout_summary_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written and each miss breaks straight to the throw below. For
    // example, if summary_delta is absent, the bar chart and date were already found, id is
    // R.id.summary_delta, and the lookups from summary_graph_date onward are skipped.
    missingId: {
      id = R.id.summary_bar_graph_view;
      BarChart summaryBarGraphView = ViewBindings.findChildViewById(rootView, id);
      if (summaryBarGraphView == null) {
        break missingId;
      }

      id = R.id.summary_date;
      TextView summaryDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryDate == null) {
        break missingId;
      }

      id = R.id.summary_delta;
      TextView summaryDelta = ViewBindings.findChildViewById(rootView, id);
      if (summaryDelta == null) {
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

      id = R.id.summary_soil_moisture_icon;
      ImageView summarySoilMoistureIcon = ViewBindings.findChildViewById(rootView, id);
      if (summarySoilMoistureIcon == null) {
        break missingId;
      }

      id = R.id.summary_soil_moisture_string;
      TextView summarySoilMoistureString = ViewBindings.findChildViewById(rootView, id);
      if (summarySoilMoistureString == null) {
        break missingId;
      }

      // The tile is the root itself, so nothing can be missing at this step. The cast throws
      // ClassCastException before the remaining lookups if the root is not a FrameLayout.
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

      id = R.id.summary_value;
      TextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.summary_value_type;
      TextView summaryValueType = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueType == null) {
        break missingId;
      }

      id = R.id.summary_value_unit;
      TextView summaryValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueUnit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as summaryTile, so getRoot()
      // and summaryTile refer to the same FrameLayout.
      return new LayoutSummaryTileBinding((FrameLayout) rootView, summaryBarGraphView, summaryDate,
          summaryDelta, summaryGraphDate, summaryIcon, summaryLineGraphView, summarySoilMoistureIcon,
          summarySoilMoistureString, summaryTile, summaryTileExpandLeft, summaryTileExpandRight,
          summaryTitle, summaryValue, summaryValueType, summaryValueUnit);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // jp.co.calronix.android:id/summary_delta, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
