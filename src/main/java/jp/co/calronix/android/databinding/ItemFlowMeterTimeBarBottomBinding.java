/*
 * Wraps the item_flow_meter_time_bar_bottom layout, whose root is a RelativeLayout and which
 * exposes no child views. inflate creates the view and hands it to bind, which only checks that
 * the root is not null and casts it, so bind never looks inside the tree.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import jp.co.calronix.android.R;

/**
 * A view binding for {@link jp.co.calronix.android.R.layout#item_flow_meter_time_bar_bottom}.
 */
public final class ItemFlowMeterTimeBarBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ItemFlowMeterTimeBarBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowMeterTimeBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null; the view is added before bind runs.
   */
  @NonNull
  public static ItemFlowMeterTimeBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_meter_time_bar_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Given null, it fails with a NullPointerException carrying the message "rootView"; given a root
   * that is not a RelativeLayout, it fails with ClassCastException. There are no child lookups, so
   * no missing-ID error can occur.
   */
  @NonNull
  public static ItemFlowMeterTimeBarBottomBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ItemFlowMeterTimeBarBottomBinding((RelativeLayout) rootView);
  }
}
