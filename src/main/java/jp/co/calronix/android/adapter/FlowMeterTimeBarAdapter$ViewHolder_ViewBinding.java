/*
 * Binds a FlowMeterTimeBarAdapter.ViewHolder to its item view with Butter Knife. The constructor
 * looks up the date text view and the 24 segment views seg0 to seg23 by id, and unbind clears them
 * again. Every lookup is required, so a layout lacking any of these ids fails when the holder is
 * bound.
 */
package jp.co.calronix.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public class FlowMeterTimeBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which lets a second unbind call be detected.
   */
  private FlowMeterTimeBarAdapter.ViewHolder target;

  public FlowMeterTimeBarAdapter$ViewHolder_ViewBinding(FlowMeterTimeBarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.irrigation_bar_time = Utils.findRequiredViewAsType(source, R.id.irrigation_bar_time, "field 'irrigation_bar_time'", RegularStyleTextView.class);
    // The list keeps the order seg0 to seg23, so segments.get(i) is the view that onBindData
    // colours from data.get(i).
    target.segments = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.seg0, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg1, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg2, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg3, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg4, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg5, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg6, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg7, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg8, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg9, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg10, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg11, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg12, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg13, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg14, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg15, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg16, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg17, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg18, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg19, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg20, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg21, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg22, "field 'segments'"),
      Utils.findRequiredView(source, R.id.seg23, "field 'segments'"));
  }

  /**
   * May be called only once; a second call finds target null and throws IllegalStateException.
   * target is cleared before the holder's fields so that the binding and the holder both drop the
   * views.
   */
  @Override
  public void unbind() {
    FlowMeterTimeBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irrigation_bar_time = null;
    target.segments = null;
  }
}
