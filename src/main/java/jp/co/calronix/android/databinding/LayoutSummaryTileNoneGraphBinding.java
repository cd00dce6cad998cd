/*
 * Holds typed references to the views of the layout_summary_tile_none_graph layout, a FrameLayout
 * tile with no chart. It has a title, date, value, unit and delta texts, an icon and two expand
 * Views. inflate creates the tree and passes its root to bind. bind looks up eight children by ID
 * and returns a holder only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing ID.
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

import jp.co.calronix.android.R;

public final class LayoutSummaryTileNoneGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summaryDate;

  @NonNull
  public final TextView summaryDelta;

  @NonNull
  public final ImageView summaryIcon;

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
  public final TextView summaryValueUnit;

  /**
   * Private so that bind, which calls it only after all eight lookups succeed, is the single
   * source of instances with no null fields.
   */
  private LayoutSummaryTileNoneGraphBinding(@NonNull FrameLayout rootView,
      @NonNull TextView summaryDate, @NonNull TextView summaryDelta, @NonNull ImageView summaryIcon,
      @NonNull FrameLayout summaryTile, @NonNull View summaryTileExpandLeft,
      @NonNull View summaryTileExpandRight, @NonNull TextView summaryTitle,
      @NonNull TextView summaryValue, @NonNull TextView summaryValueUnit) {
    this.rootView = rootView;
    this.summaryDate = summaryDate;
    this.summaryDelta = summaryDelta;
    this.summaryIcon = summaryIcon;
    this.summaryTile = summaryTile;
    this.summaryTileExpandLeft = summaryTileExpandLeft;
    this.summaryTileExpandRight = summaryTileExpandRight;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.summaryValueUnit = summaryValueUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTileNoneGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tile gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTileNoneGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachment off lets the inflater shape layout params for parent, while
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.layout_summary_tile_none_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTileNoneGraphBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks here with id still naming it. For example, if summary_title is
    // missing, the date, delta, icon and both expand Views were found, and summary_value and
    // summary_value_unit are never searched.
    missingId: {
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

      id = R.id.summary_icon;
      ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      // The tile is the root, so this step has no lookup and cannot break; the cast throws
      // ClassCastException if the root is not a FrameLayout.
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

      id = R.id.summary_value_unit;
      TextView summaryValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueUnit == null) {
        break missingId;
      }

      // rootView is passed as both the private root and summaryTile, so both refer to the same
      // tile.
      return new LayoutSummaryTileNoneGraphBinding((FrameLayout) rootView, summaryDate,
          summaryDelta, summaryIcon, summaryTile, summaryTileExpandLeft, summaryTileExpandRight,
          summaryTitle, summaryValue, summaryValueUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
