/*
 * Gives typed access to the item_flow_meter_volume_bar layout: a time label, two RelativeLayouts
 * around it and two VerticalProgressBar views. The label and its two containers use the same IDs
 * and types as in the layout bound by ItemFlowMeterTimeBarBinding. inflate builds the layout, then
 * bind looks up the five children in a fixed order and throws on the first one missing.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;
import jp.co.calronix.android.widget.VerticalProgressBar;

/**
 * A view binding for {@link jp.co.calronix.android.R.layout#item_flow_meter_volume_bar}.
 */
public final class ItemFlowMeterVolumeBarBinding implements ViewBinding {
  /**
   * The RelativeLayout root passed to bind, returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * A {@link RegularStyleTextView} for {@code R.id.irrigation_bar_time}.
   */
  public final RegularStyleTextView irrigationBarTime;

  /**
   * A {@link RelativeLayout} for {@code R.id.irrigation_bar_time_bg}.
   */
  public final RelativeLayout irrigationBarTimeBg;

  /**
   * A {@link RelativeLayout} for {@code R.id.irrigation_bar_time_ly}.
   */
  public final RelativeLayout irrigationBarTimeLy;

  /**
   * A {@link VerticalProgressBar} for {@code R.id.progress_bar_b}.
   */
  public final VerticalProgressBar progressBarB;

  /**
   * A {@link VerticalProgressBar} for {@code R.id.progress_bar_y}.
   */
  public final VerticalProgressBar progressBarY;

  /**
   * Stores references only; bind has already checked every argument for null.
   */
  private ItemFlowMeterVolumeBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularStyleTextView irrigationBarTime,
      @NonNull RelativeLayout irrigationBarTimeBg, @NonNull RelativeLayout irrigationBarTimeLy,
      @NonNull VerticalProgressBar progressBarB, @NonNull VerticalProgressBar progressBarY) {
    this.rootView = rootView;
    this.irrigationBarTime = irrigationBarTime;
    this.irrigationBarTimeBg = irrigationBarTimeBg;
    this.irrigationBarTimeLy = irrigationBarTimeLy;
    this.progressBarB = progressBarB;
    this.progressBarY = progressBarY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowMeterVolumeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. A view added here stays in the parent
   * even if bind then throws for a missing child.
   */
  @NonNull
  public static ItemFlowMeterVolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_meter_volume_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowMeterVolumeBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run label first, then its background and container, then the two progress bars. With
    // both progress bars absent, only progress_bar_b is reported, since the break happens at its
    // check.
    missingId: {
      id = R.id.irrigation_bar_time;
      RegularStyleTextView irrigationBarTime = ViewBindings.findChildViewById(rootView, id);
      if (irrigationBarTime == null) {
        break missingId;
      }

      id = R.id.irrigation_bar_time_bg;
      RelativeLayout irrigationBarTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (irrigationBarTimeBg == null) {
        break missingId;
      }

      id = R.id.irrigation_bar_time_ly;
      RelativeLayout irrigationBarTimeLy = ViewBindings.findChildViewById(rootView, id);
      if (irrigationBarTimeLy == null) {
        break missingId;
      }

      // The two bars share a type, so the constructor call below relies on argument position alone
      // to keep progressBarB and progressBarY apart.
      id = R.id.progress_bar_b;
      VerticalProgressBar progressBarB = ViewBindings.findChildViewById(rootView, id);
      if (progressBarB == null) {
        break missingId;
      }

      id = R.id.progress_bar_y;
      VerticalProgressBar progressBarY = ViewBindings.findChildViewById(rootView, id);
      if (progressBarY == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children were found, so a
      // root of another type gives ClassCastException rather than a missing-ID error.
      return new ItemFlowMeterVolumeBarBinding((RelativeLayout) rootView, irrigationBarTime,
          irrigationBarTimeBg, irrigationBarTimeLy, progressBarB, progressBarY);
    }
    // Resolves the identifier left in id to its package:type/name form before the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
