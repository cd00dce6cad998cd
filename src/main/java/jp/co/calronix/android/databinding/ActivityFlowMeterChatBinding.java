/*
 * Binds the flow meter chat layout to typed fields. inflate builds
 * R.layout.activity_flow_meter_chat and hands its root to bind, which can also be called directly
 * on a root inflated elsewhere. bind looks up nine child views by id and passes them, with the
 * root, to the private constructor. If any lookup returns null, no binding is created and a
 * NullPointerException names the first missing id in lookup order. The fields are final and set
 * once, so each binding stays tied to the single view tree it was built from.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class ActivityFlowMeterChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RecyclerView flowMeterList;

  @NonNull
  public final RelativeLayout tabMoisture;

  @NonNull
  public final BoldStyleTextView tabTime;

  @NonNull
  public final BoldStyleTextView tabVolume;

  @NonNull
  public final BoldStyleTextView tvBlockName;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final CustomFrameLayout vDaySelector;

  @NonNull
  public final View vTabSelector2;

  private ActivityFlowMeterChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RecyclerView flowMeterList,
      @NonNull RelativeLayout tabMoisture, @NonNull BoldStyleTextView tabTime,
      @NonNull BoldStyleTextView tabVolume, @NonNull BoldStyleTextView tvBlockName,
      @NonNull LinearLayout vContent, @NonNull CustomFrameLayout vDaySelector,
      @NonNull View vTabSelector2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flowMeterList = flowMeterList;
    this.tabMoisture = tabMoisture;
    this.tabTime = tabTime;
    this.tabVolume = tabVolume;
    this.tvBlockName = tvBlockName;
    this.vContent = vContent;
    this.vDaySelector = vDaySelector;
    this.vTabSelector2 = vTabSelector2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowMeterChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowMeterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to parent without
    // adding the view; attaching happens on the next line only when asked, and attachToParent true
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_flow_meter_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowMeterChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order, btn_close first and v_tab_selector_2 last, so when two views
    // are absent the one checked first is reported, e.g. tab_time rather than tv_block_name.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.flow_meter_list;
      RecyclerView flowMeterList = ViewBindings.findChildViewById(rootView, id);
      if (flowMeterList == null) {
        break missingId;
      }

      id = R.id.tab_moisture;
      RelativeLayout tabMoisture = ViewBindings.findChildViewById(rootView, id);
      if (tabMoisture == null) {
        break missingId;
      }

      id = R.id.tab_time;
      BoldStyleTextView tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.tab_volume;
      BoldStyleTextView tabVolume = ViewBindings.findChildViewById(rootView, id);
      if (tabVolume == null) {
        break missingId;
      }

      id = R.id.tv_block_name;
      BoldStyleTextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.v_content;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_day_selector;
      CustomFrameLayout vDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (vDaySelector == null) {
        break missingId;
      }

      id = R.id.v_tab_selector_2;
      View vTabSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, as with a root from another layout passed to bind.
      return new ActivityFlowMeterChatBinding((LinearLayout) rootView, btnClose, flowMeterList,
          tabMoisture, tabTime, tabVolume, tvBlockName, vContent, vDaySelector, vTabSelector2);
    }
    // id still holds the value set just before the failed lookup, so this is that view's full
    // resource name in package:type/entry form, e.g. one ending in :id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
