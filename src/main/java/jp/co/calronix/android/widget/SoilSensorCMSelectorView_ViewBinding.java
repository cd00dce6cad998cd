/*
 * Connects SoilSensorCMSelectorView's ten fields and its click handler to the inflated layout. For
 * each of the five depth toggles it finds the required view, casts it to LinearLayout for the
 * field, keeps the uncast reference, and installs a debouncing click listener that forwards to
 * target.onClicked. The five labels are then looked up as RegularStyleTextView. unbind clears the
 * target's fields, detaches the five listeners and can run only once.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class SoilSensorCMSelectorView_ViewBinding implements Unbinder {
    private SoilSensorCMSelectorView target;

    /**
     * Uncast references to the clickable toggles, kept so unbind can remove their listeners after
     * the target's fields are nulled.
     */
    private View viewCb10cm;
    private View viewCb20cm;
    private View viewCb30cm;
    private View viewCb40cm;
    private View viewCb50cm;

    public SoilSensorCMSelectorView_ViewBinding(SoilSensorCMSelectorView target) {
        // Searches the target view's own hierarchy.
        this(target, target);
    }

    public SoilSensorCMSelectorView_ViewBinding(final SoilSensorCMSelectorView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cb_10_cm, "field 'cb10cm' and method 'onClicked'");
        // castView throws, naming the field, if the found view is not a LinearLayout, so the
        // layout must declare each toggle as one.
        target.cb10cm = Utils.castView(view, R.id.cb_10_cm, "field 'cb10cm'", LinearLayout.class);
        viewCb10cm = view;
        // DebouncingOnClickListener suppresses a repeated click that arrives before the previous
        // one has been handled, so a quick double tap does not flip the toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_20_cm, "field 'cb20cm' and method 'onClicked'");
        target.cb20cm = Utils.castView(view, R.id.cb_20_cm, "field 'cb20cm'", LinearLayout.class);
        viewCb20cm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_30_cm, "field 'cb30cm' and method 'onClicked'");
        target.cb30cm = Utils.castView(view, R.id.cb_30_cm, "field 'cb30cm'", LinearLayout.class);
        viewCb30cm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_40_cm, "field 'cb40cm' and method 'onClicked'");
        target.cb40cm = Utils.castView(view, R.id.cb_40_cm, "field 'cb40cm'", LinearLayout.class);
        viewCb40cm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_50_cm, "field 'cb50cm' and method 'onClicked'");
        target.cb50cm = Utils.castView(view, R.id.cb_50_cm, "field 'cb50cm'", LinearLayout.class);
        viewCb50cm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // Each label must exist and be a RegularStyleTextView, or the lookup throws; the view's
        // init later writes their text.
        target.cb10cmText = Utils.findRequiredViewAsType(source, R.id.cb_10_cm_text, "field 'cb10cmText'", RegularStyleTextView.class);
        target.cb20cmText = Utils.findRequiredViewAsType(source, R.id.cb_20_cm_text, "field 'cb20cmText'", RegularStyleTextView.class);
        target.cb30cmText = Utils.findRequiredViewAsType(source, R.id.cb_30_cm_text, "field 'cb30cmText'", RegularStyleTextView.class);
        target.cb40cmText = Utils.findRequiredViewAsType(source, R.id.cb_40_cm_text, "field 'cb40cmText'", RegularStyleTextView.class);
        target.cb50cmText = Utils.findRequiredViewAsType(source, R.id.cb_50_cm_text, "field 'cb50cmText'", RegularStyleTextView.class);
    }

    @Override
    public void unbind() {
        SoilSensorCMSelectorView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are dropped first; listener removal then uses the separately kept view
        // references.
        target.cb10cm = null;
        target.cb20cm = null;
        target.cb30cm = null;
        target.cb40cm = null;
        target.cb50cm = null;
        target.cb10cmText = null;
        target.cb20cmText = null;
        target.cb30cmText = null;
        target.cb40cmText = null;
        target.cb50cmText = null;

        viewCb10cm.setOnClickListener(null);
        viewCb10cm = null;
        viewCb20cm.setOnClickListener(null);
        viewCb20cm = null;
        viewCb30cm.setOnClickListener(null);
        viewCb30cm = null;
        viewCb40cm.setOnClickListener(null);
        viewCb40cm = null;
        viewCb50cm.setOnClickListener(null);
        viewCb50cm = null;
    }
}
