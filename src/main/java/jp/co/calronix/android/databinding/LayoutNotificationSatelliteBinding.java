/*
 * Binds the views of the layout_notification_satellite layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. Bind finds each
 * required child by id and constructs the binding only when all of them are present. The root
 * FrameLayout is the same object as the public listItemFrame field, and a missing child ends
 * binding with a NullPointerException naming the absent id.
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

public final class LayoutNotificationSatelliteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomFrameTextView imageText;

  @NonNull
  public final FrameLayout listItemFrame;

  @NonNull
  public final FrameLayout listTransitFrame;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportDescription;

  @NonNull
  public final TextView reportType;

  private LayoutNotificationSatelliteBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView image, @NonNull CustomFrameTextView imageText,
      @NonNull FrameLayout listItemFrame, @NonNull FrameLayout listTransitFrame,
      @NonNull TextView reportDate, @NonNull TextView reportDescription,
      @NonNull TextView reportType) {
    this.rootView = rootView;
    this.image = image;
    this.imageText = imageText;
    this.listItemFrame = listItemFrame;
    this.listTransitFrame = listTransitFrame;
    this.reportDate = reportDate;
    this.reportDescription = reportDescription;
    this.reportType = reportType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater return the layout's own root; with true it would return
    // the parent instead, and bind would search the wrong view. A given parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_notification_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSatelliteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before checking, so a break leaves id naming the first missing
    // child, and the throw after the block reports it. For example, if image is found but
    // image_text is not, the message ends with the image_text resource name, in the form
    // package:id/image_text.
    missingId: {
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

      FrameLayout listItemFrame = (FrameLayout) rootView;

      id = R.id.list_transit_frame;
      FrameLayout listTransitFrame = ViewBindings.findChildViewById(rootView, id);
      if (listTransitFrame == null) {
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

      id = R.id.report_type;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      return new LayoutNotificationSatelliteBinding((FrameLayout) rootView, image, imageText,
          listItemFrame, listTransitFrame, reportDate, reportDescription, reportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
