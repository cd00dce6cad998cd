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

/**
 * A view binding for {@link jp.co.calronix.android.R.layout#item_flow_meter_time_bar}.
 */
public final class ItemFlowMeterTimeBarBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must remain one.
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
   * A {@link View} for {@code R.id.seg0}.
   */
  public final View seg0;

  /**
   * A {@link View} for {@code R.id.seg1}.
   */
  public final View seg1;

  /**
   * A {@link View} for {@code R.id.seg10}.
   */
  public final View seg10;

  /**
   * A {@link View} for {@code R.id.seg11}.
   */
  public final View seg11;

  /**
   * A {@link View} for {@code R.id.seg12}.
   */
  public final View seg12;

  /**
   * A {@link View} for {@code R.id.seg13}.
   */
  public final View seg13;

  /**
   * A {@link View} for {@code R.id.seg14}.
   */
  public final View seg14;

  /**
   * A {@link View} for {@code R.id.seg15}.
   */
  public final View seg15;

  /**
   * A {@link View} for {@code R.id.seg16}.
   */
  public final View seg16;

  /**
   * A {@link View} for {@code R.id.seg17}.
   */
  public final View seg17;

  /**
   * A {@link View} for {@code R.id.seg18}.
   */
  public final View seg18;

  /**
   * A {@link View} for {@code R.id.seg19}.
   */
  public final View seg19;

  /**
   * A {@link View} for {@code R.id.seg2}.
   */
  public final View seg2;

  /**
   * A {@link View} for {@code R.id.seg20}.
   */
  public final View seg20;

  /**
   * A {@link View} for {@code R.id.seg21}.
   */
  public final View seg21;

  /**
   * A {@link View} for {@code R.id.seg22}.
   */
  public final View seg22;

  /**
   * A {@link View} for {@code R.id.seg23}.
   */
  public final View seg23;

  /**
   * A {@link View} for {@code R.id.seg3}.
   */
  public final View seg3;

  /**
   * A {@link View} for {@code R.id.seg4}.
   */
  public final View seg4;

  /**
   * A {@link View} for {@code R.id.seg5}.
   */
  public final View seg5;

  /**
   * A {@link View} for {@code R.id.seg6}.
   */
  public final View seg6;

  /**
   * A {@link View} for {@code R.id.seg7}.
   */
  public final View seg7;

  /**
   * A {@link View} for {@code R.id.seg8}.
   */
  public final View seg8;

  /**
   * A {@link View} for {@code R.id.seg9}.
   */
  public final View seg9;

  /**
   * The segment parameters follow ID names in string order (seg0, seg1, seg10 … seg19, seg2, seg20
   * … seg23, seg3 … seg9), not numeric order. All 24 are plain View, so a reordered argument would
   * still compile and silently swap segments. Keep this list, the field list and the call in bind
   * in the same order.
   */
  private ItemFlowMeterTimeBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularStyleTextView irrigationBarTime,
      @NonNull RelativeLayout irrigationBarTimeBg, @NonNull RelativeLayout irrigationBarTimeLy,
      @NonNull View seg0, @NonNull View seg1, @NonNull View seg10, @NonNull View seg11,
      @NonNull View seg12, @NonNull View seg13, @NonNull View seg14, @NonNull View seg15,
      @NonNull View seg16, @NonNull View seg17, @NonNull View seg18, @NonNull View seg19,
      @NonNull View seg2, @NonNull View seg20, @NonNull View seg21, @NonNull View seg22,
      @NonNull View seg23, @NonNull View seg3, @NonNull View seg4, @NonNull View seg5,
      @NonNull View seg6, @NonNull View seg7, @NonNull View seg8, @NonNull View seg9) {
    this.rootView = rootView;
    this.irrigationBarTime = irrigationBarTime;
    this.irrigationBarTimeBg = irrigationBarTimeBg;
    this.irrigationBarTimeLy = irrigationBarTimeLy;
    this.seg0 = seg0;
    this.seg1 = seg1;
    this.seg10 = seg10;
    this.seg11 = seg11;
    this.seg12 = seg12;
    this.seg13 = seg13;
    this.seg14 = seg14;
    this.seg15 = seg15;
    this.seg16 = seg16;
    this.seg17 = seg17;
    this.seg18 = seg18;
    this.seg19 = seg19;
    this.seg2 = seg2;
    this.seg20 = seg20;
    this.seg21 = seg21;
    this.seg22 = seg22;
    this.seg23 = seg23;
    this.seg3 = seg3;
    this.seg4 = seg4;
    this.seg5 = seg5;
    this.seg6 = seg6;
    this.seg7 = seg7;
    this.seg8 = seg8;
    this.seg9 = seg9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowMeterTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout parameters for the root while still
   * returning the root itself. When attachToParent is true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemFlowMeterTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_meter_time_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an item_flow_meter_time_bar hierarchy. The three irrigation_bar_time views and all 24
   * segment views are required. The first missing one is named in a NullPointerException.
   */
  @NonNull
  public static ItemFlowMeterTimeBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the ID that failed, so the message below names exactly that view.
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

      // Segments seg0 through seg23 are all required. Removing any one from the layout makes bind
      // throw instead of leaving a null field.
      id = R.id.seg0;
      View seg0 = ViewBindings.findChildViewById(rootView, id);
      if (seg0 == null) {
        break missingId;
      }

      id = R.id.seg1;
      View seg1 = ViewBindings.findChildViewById(rootView, id);
      if (seg1 == null) {
        break missingId;
      }

      // seg10 is checked before seg2 because the lookups use the same string order as the fields.
      // This only decides which ID is named when several are missing.
      id = R.id.seg10;
      View seg10 = ViewBindings.findChildViewById(rootView, id);
      if (seg10 == null) {
        break missingId;
      }

      id = R.id.seg11;
      View seg11 = ViewBindings.findChildViewById(rootView, id);
      if (seg11 == null) {
        break missingId;
      }

      id = R.id.seg12;
      View seg12 = ViewBindings.findChildViewById(rootView, id);
      if (seg12 == null) {
        break missingId;
      }

      id = R.id.seg13;
      View seg13 = ViewBindings.findChildViewById(rootView, id);
      if (seg13 == null) {
        break missingId;
      }

      id = R.id.seg14;
      View seg14 = ViewBindings.findChildViewById(rootView, id);
      if (seg14 == null) {
        break missingId;
      }

      id = R.id.seg15;
      View seg15 = ViewBindings.findChildViewById(rootView, id);
      if (seg15 == null) {
        break missingId;
      }

      id = R.id.seg16;
      View seg16 = ViewBindings.findChildViewById(rootView, id);
      if (seg16 == null) {
        break missingId;
      }

      id = R.id.seg17;
      View seg17 = ViewBindings.findChildViewById(rootView, id);
      if (seg17 == null) {
        break missingId;
      }

      id = R.id.seg18;
      View seg18 = ViewBindings.findChildViewById(rootView, id);
      if (seg18 == null) {
        break missingId;
      }

      id = R.id.seg19;
      View seg19 = ViewBindings.findChildViewById(rootView, id);
      if (seg19 == null) {
        break missingId;
      }

      id = R.id.seg2;
      View seg2 = ViewBindings.findChildViewById(rootView, id);
      if (seg2 == null) {
        break missingId;
      }

      id = R.id.seg20;
      View seg20 = ViewBindings.findChildViewById(rootView, id);
      if (seg20 == null) {
        break missingId;
      }

      id = R.id.seg21;
      View seg21 = ViewBindings.findChildViewById(rootView, id);
      if (seg21 == null) {
        break missingId;
      }

      id = R.id.seg22;
      View seg22 = ViewBindings.findChildViewById(rootView, id);
      if (seg22 == null) {
        break missingId;
      }

      id = R.id.seg23;
      View seg23 = ViewBindings.findChildViewById(rootView, id);
      if (seg23 == null) {
        break missingId;
      }

      id = R.id.seg3;
      View seg3 = ViewBindings.findChildViewById(rootView, id);
      if (seg3 == null) {
        break missingId;
      }

      id = R.id.seg4;
      View seg4 = ViewBindings.findChildViewById(rootView, id);
      if (seg4 == null) {
        break missingId;
      }

      id = R.id.seg5;
      View seg5 = ViewBindings.findChildViewById(rootView, id);
      if (seg5 == null) {
        break missingId;
      }

      id = R.id.seg6;
      View seg6 = ViewBindings.findChildViewById(rootView, id);
      if (seg6 == null) {
        break missingId;
      }

      id = R.id.seg7;
      View seg7 = ViewBindings.findChildViewById(rootView, id);
      if (seg7 == null) {
        break missingId;
      }

      id = R.id.seg8;
      View seg8 = ViewBindings.findChildViewById(rootView, id);
      if (seg8 == null) {
        break missingId;
      }

      id = R.id.seg9;
      View seg9 = ViewBindings.findChildViewById(rootView, id);
      if (seg9 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's string order. Any View would type-check in
      // any segment slot.
      return new ItemFlowMeterTimeBarBinding((RelativeLayout) rootView, irrigationBarTime,
          irrigationBarTimeBg, irrigationBarTimeLy, seg0, seg1, seg10, seg11, seg12, seg13, seg14,
          seg15, seg16, seg17, seg18, seg19, seg2, seg20, seg21, seg22, seg23, seg3, seg4, seg5,
          seg6, seg7, seg8, seg9);
    }
    // Produces the full "package:id/name" form for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
