/*
 * Connects a SelectReportLatLngActivity to its layout. The close and save buttons each get a
 * debounced listener routed to onClicked, and the eight edge frames and eight edge labels are
 * gathered into two arrays. A lookup throws if a view is missing or has the wrong type. unbind()
 * clears the arrays and the listeners once, and a second call throws.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SelectReportLatLngActivity_ViewBinding implements Unbinder {
  private SelectReportLatLngActivity target;

  private View view7f0a005f;

  private View view7f0a0074;

  /**
   * Searches the activity's decor view, which holds these views only after the content layout is
   * set.
   */
  public SelectReportLatLngActivity_ViewBinding(SelectReportLatLngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectReportLatLngActivity_ViewBinding(final SelectReportLatLngActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view7f0a005f = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // rapid double tap on save reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The array follows the layout ids anticlockwise: left, left-bottom, bottom, right-bottom,
    // right, right-top, top, left-top. Index i of flFlowMeters pairs with index i of tvFlowMeters,
    // and PointMarkerManager receives both arrays.
    target.flFlowMeters = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left_bottom, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_bottom, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right_bottom, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right_top, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_top, "field 'flFlowMeters'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left_top, "field 'flFlowMeters'", FrameLayout.class));
    // Labels use the same order as the frames, so reordering one list without the other puts each
    // label with the wrong frame.
    target.tvFlowMeters = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left_bottom, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_bottom, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right_bottom, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right_top, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_top, "field 'tvFlowMeters'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left_top, "field 'tvFlowMeters'", TextView.class));
  }

  @Override
  public void unbind() {
    SelectReportLatLngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFlowMeters = null;
    target.tvFlowMeters = null;

    // Both buttons lose their listeners, so later clicks no longer reach the released activity.
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;
  }
}
