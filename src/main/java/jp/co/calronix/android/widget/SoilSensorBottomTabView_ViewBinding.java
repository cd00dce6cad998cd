/*
 * Connects SoilSensorBottomTabView's three fields and its click handler to views in the inflated
 * layout, which is what ButterKnife.bind runs for that view. The constructor looks up each
 * required view in source, stores it on the target, and attaches debouncing click listeners that
 * forward to target.onTabClicked. unbind reverses this and can succeed only once.
 */
package jp.co.calronix.android.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SoilSensorBottomTabView_ViewBinding implements Unbinder {
    private SoilSensorBottomTabView target;

    private View viewTabPerLayer;
    private View viewTabAccumulated;

    public SoilSensorBottomTabView_ViewBinding(SoilSensorBottomTabView target) {
        // Searches the target view's own hierarchy.
        this(target, target);
    }

    public SoilSensorBottomTabView_ViewBinding(final SoilSensorBottomTabView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the description string, if the id is absent from source.
        target.vSelector = Utils.findRequiredView(source, R.id.v_tab_selector, "field 'vSelector'");
        view = Utils.findRequiredView(source, R.id.tab_per_layer, "field 'tabPerLayer' and method 'onTabClicked'");
        target.tabPerLayer = view;
        // Kept separately so unbind can still detach the listener after the target's field is
        // nulled.
        viewTabPerLayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_accumulated, "field 'tabAccumulated' and method 'onTabClicked'");
        target.tabAccumulated = view;
        viewTabAccumulated = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SoilSensorBottomTabView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSelector = null;
        target.tabPerLayer = null;
        target.tabAccumulated = null;

        viewTabPerLayer.setOnClickListener(null);
        viewTabPerLayer = null;
        viewTabAccumulated.setOnClickListener(null);
        viewTabAccumulated = null;
    }
}
