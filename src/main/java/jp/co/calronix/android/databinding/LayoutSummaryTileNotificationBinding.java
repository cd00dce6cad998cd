/*
 * Binds the views of the summary tile notification layout to typed fields, so callers reach them
 * without searching by id. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required child and stops at the first one it cannot
 * find; if all are found, it builds one immutable holder. The root is a FrameLayout that also
 * fills the summaryTile field, so both references point at the same object.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameTextView;

public final class LayoutSummaryTileNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind stores in
   * summaryTile.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView summaryIcon;

  @NonNull
  public final CustomFrameTextView summaryIconText;

  @NonNull
  public final TextView summaryReportDate;

  @NonNull
  public final TextView summaryReportDescription;

  @NonNull
  public final TextView summaryReportType;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one view.
   */
  @NonNull
  public final FrameLayout summaryTile;

  @NonNull
  public final View summaryTileExpandLeft;

  @NonNull
  public final View summaryTileExpandRight;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private LayoutSummaryTileNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView summaryIcon, @NonNull CustomFrameTextView summaryIconText,
      @NonNull TextView summaryReportDate, @NonNull TextView summaryReportDescription,
      @NonNull TextView summaryReportType, @NonNull FrameLayout summaryTile,
      @NonNull View summaryTileExpandLeft, @NonNull View summaryTileExpandRight,
      @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.summaryIcon = summaryIcon;
    this.summaryIconText = summaryIconText;
    this.summaryReportDate = summaryReportDate;
    this.summaryReportDescription = summaryReportDescription;
    this.summaryReportType = summaryReportType;
    this.summaryTile = summaryTile;
    this.summaryTileExpandLeft = summaryTileExpandLeft;
    this.summaryTileExpandRight = summaryTileExpandRight;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; the parent,
    // if given, still supplies the root's layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_summary_tile_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTileNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.summary_icon;
      // A null result jumps out of the labelled block to the error path and skips every later
      // lookup, so only the first missing view in this order is reported.
      CircleImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      id = R.id.summary_icon_text;
      CustomFrameTextView summaryIconText = ViewBindings.findChildViewById(rootView, id);
      if (summaryIconText == null) {
        break missingId;
      }

      id = R.id.summary_report_date;
      TextView summaryReportDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryReportDate == null) {
        break missingId;
      }

      id = R.id.summary_report_description;
      TextView summaryReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (summaryReportDescription == null) {
        break missingId;
      }

      id = R.id.summary_report_type;
      TextView summaryReportType = ViewBindings.findChildViewById(rootView, id);
      if (summaryReportType == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if bind is given a root that
      // is not a FrameLayout.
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

      // Reached only when all eight lookups above returned non-null, so every field of the new
      // binding holds a view.
      return new LayoutSummaryTileNotificationBinding((FrameLayout) rootView, summaryIcon,
          summaryIconText, summaryReportDate, summaryReportDescription, summaryReportType,
          summaryTile, summaryTileExpandLeft, summaryTileExpandRight, summaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing; a layout missing one of these ids
    // fails the moment it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
