/*
 * Wires a SoilSensorTopTabView to its child views. The constructor finds six views by id in the
 * source view and stores them in the target's fields. It also attaches debounced click listeners
 * to the moisture and temperature tabs, and both listeners forward to target.onTabClicked. The two
 * tab views are kept in this object's own fields as well, so unbind can detach their listeners
 * after it has nulled the target's fields. unbind may run once only.
 */
package jp.co.calronix.android.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SoilSensorTopTabView_ViewBinding implements Unbinder {
  private SoilSensorTopTabView target;

  /**
   * Holds the moisture tab so unbind can still clear its listener after target.tabMoisture is set
   * to null.
   */
  private View view2131296936;

  private View view2131296933;

  @UiThread
  public SoilSensorTopTabView_ViewBinding(SoilSensorTopTabView target) {
    // Uses the target itself as the root to search, so every id must be inside the target's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public SoilSensorTopTabView_ViewBinding(final SoilSensorTopTabView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent and names the quoted field in the message, so
    // each of these ids must exist in the inflated layout.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vSelector1 = Utils.findRequiredView(source, R.id.v_tab_selector_1, "field 'vSelector1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.vSelector2 = Utils.findRequiredView(source, R.id.v_tab_selector_2, "field 'vSelector2'");
    view = Utils.findRequiredView(source, R.id.tab_moisture, "field 'tabMoisture' and method 'onTabClicked'");
    target.tabMoisture = view;
    view2131296936 = view;
    // Both tabs share one handler, and the clicked view passed to onTabClicked is the only thing
    // here that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_temperature, "field 'tabTemperature' and method 'onTabClicked'");
    target.tabTemperature = view;
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoilSensorTopTabView target = this.target;
    // this.target is cleared straight after this check, which is what makes a second call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine1 = null;
    target.vSelector1 = null;
    target.vLine2 = null;
    target.vSelector2 = null;
    target.tabMoisture = null;
    target.tabTemperature = null;

    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
  }
}
