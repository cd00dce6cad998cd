/*
 * Binds the views of the layout_notification_scout_block layout with the same field set and lookup
 * order as LayoutNotificationScoutBinding, but from its own layout resource. The inflate overloads
 * create the tree and hand its root to bind, and bind can also wrap a tree inflated elsewhere.
 * Bind finds each child by id, builds the binding with all-final fields only when every child
 * exists, and otherwise throws a NullPointerException naming the first absent id. The root
 * FrameLayout is exposed both through getRoot and as listItemFrame.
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
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameTextView;

public final class LayoutNotificationScoutBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLikeImage;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomFrameTextView imageText;

  @NonNull
  public final FrameLayout listItemFrame;

  @NonNull
  public final FrameLayout listTransitFrame;

  @NonNull
  public final TextView reportBlockName;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportDescription;

  @NonNull
  public final ImageView reportFieldIcon;

  @NonNull
  public final TextView reportSoilStatus;

  @NonNull
  public final TextView reportType;

  @NonNull
  public final TextView satelliteDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView tvLikeImage;

  /**
   * Reachable only through bind, so every field is a view that bind has already found; the
   * parameter order must line up with the arguments bind passes.
   */
  private LayoutNotificationScoutBlockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLikeImage, @NonNull CircleImageView image,
      @NonNull CustomFrameTextView imageText, @NonNull FrameLayout listItemFrame,
      @NonNull FrameLayout listTransitFrame, @NonNull TextView reportBlockName,
      @NonNull TextView reportDate, @NonNull TextView reportDescription,
      @NonNull ImageView reportFieldIcon, @NonNull TextView reportSoilStatus,
      @NonNull TextView reportType, @NonNull TextView satelliteDate, @NonNull TextView tvLikeCount,
      @NonNull ImageView tvLikeImage) {
    this.rootView = rootView;
    this.flLikeImage = flLikeImage;
    this.image = image;
    this.imageText = imageText;
    this.listItemFrame = listItemFrame;
    this.listTransitFrame = listTransitFrame;
    this.reportBlockName = reportBlockName;
    this.reportDate = reportDate;
    this.reportDescription = reportDescription;
    this.reportFieldIcon = reportFieldIcon;
    this.reportSoilStatus = reportSoilStatus;
    this.reportType = reportType;
    this.satelliteDate = satelliteDate;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeImage = tvLikeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationScoutBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the result is detached and its root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationScoutBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout root that bind expects;
    // attaching with the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_notification_scout_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationScoutBlockBinding bind(@NonNull View rootView) {
    int id;
    // Before each check the target id is written into id, so a break carries the failing id out of
    // the block to the throw below. Because children are checked in a set sequence, a layout
    // missing several of them reports only the earliest in that sequence.
    missingId: {
      id = R.id.fl_like_image;
      FrameLayout flLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (flLikeImage == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_text;
      CustomFrameTextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      // Taken straight from the cast root with no lookup, so it is never missing; a root that is
      // not a FrameLayout throws ClassCastException here, after the first three lookups have
      // already succeeded.
      FrameLayout listItemFrame = (FrameLayout) rootView;

      id = R.id.list_transit_frame;
      FrameLayout listTransitFrame = ViewBindings.findChildViewById(rootView, id);
      if (listTransitFrame == null) {
        break missingId;
      }

      id = R.id.report_block_name;
      TextView reportBlockName = ViewBindings.findChildViewById(rootView, id);
      if (reportBlockName == null) {
        break missingId;
      }

      id = R.id.report_date;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_description;
      TextView reportDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportDescription == null) {
        break missingId;
      }

      id = R.id.report_field_icon;
      ImageView reportFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportFieldIcon == null) {
        break missingId;
      }

      id = R.id.report_soil_status;
      TextView reportSoilStatus = ViewBindings.findChildViewById(rootView, id);
      if (reportSoilStatus == null) {
        break missingId;
      }

      id = R.id.report_type;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.satellite_date;
      TextView satelliteDate = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_image;
      ImageView tvLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeImage == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the second cast of the root yields the object stored
      // as rootView, identical to listItemFrame.
      return new LayoutNotificationScoutBlockBinding((FrameLayout) rootView, flLikeImage, image,
          imageText, listItemFrame, listTransitFrame, reportBlockName, reportDate,
          reportDescription, reportFieldIcon, reportSoilStatus, reportType, satelliteDate,
          tvLikeCount, tvLikeImage);
    }
    // For example, if tv_like_image is the only absent child, id still equals R.id.tv_like_image,
    // and the message ends with its package:id/tv_like_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
