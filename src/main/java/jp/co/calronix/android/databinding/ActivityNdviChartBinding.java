/*
 * Binds the NDVI chart layout, rooted in a FrameLayout, to typed fields. inflate builds
 * R.layout.activity_ndvi_chart and passes the root to bind. bind finds a CombinedChart from the
 * charting library, a close button and three text labels by id. A failed lookup aborts binding
 * with a NullPointerException naming that id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import jp.co.calronix.android.R;

public final class ActivityNdviChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CombinedChart chartView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final TextView ndviGraphLegend;

  @NonNull
  public final TextView xOutLabel;

  @NonNull
  public final TextView yOutLabel;

  private ActivityNdviChartBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart chartView, @NonNull RelativeLayout closeButton,
      @NonNull TextView ndviGraphLegend, @NonNull TextView xOutLabel, @NonNull TextView yOutLabel) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.closeButton = closeButton;
    this.ndviGraphLegend = ndviGraphLegend;
    this.xOutLabel = xOutLabel;
    this.yOutLabel = yOutLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNdviChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNdviChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets LayoutInflater choose layout params for parent; adding
    // happens on the next line when asked, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ndvi_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNdviChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run chart_view first and y_out_label last; if both axis labels are absent,
    // x_out_label is reported because it is checked first.
    missingId: {
      id = R.id.chart_view;
      CombinedChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ndvi_graph_legend;
      TextView ndviGraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (ndviGraphLegend == null) {
        break missingId;
      }

      id = R.id.x_out_label;
      TextView xOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (xOutLabel == null) {
        break missingId;
      }

      id = R.id.y_out_label;
      TextView yOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (yOutLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityNdviChartBinding((FrameLayout) rootView, chartView, closeButton,
          ndviGraphLegend, xOutLabel, yOutLabel);
    }
    // id holds the value of the lookup that failed, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
