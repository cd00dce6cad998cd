/*
 * Wraps the view tree of the activity_select_report_location layout in one object whose fields
 * hold its twenty required child views, so callers reach them without their own id lookups. Both
 * inflate overloads build the tree and then hand its root to bind. bind is the only caller of the
 * private constructor. It looks each id up in a fixed order and stops at the first absent one with
 * an exception naming it, so a returned binding never holds a null view. The object keeps no state
 * beyond these final references.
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

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

/**
 * Every reference is final and set once, so a binding stays tied to the one tree it was bound to;
 * to bind a fresh tree, call bind or inflate again.
 */
public final class ActivitySelectReportLocationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts
     * the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnClose;

    /**
     * Each field's declared class must match the view class in the layout. The lookup in bind
     * returns the view under that type, so a mismatch fails with a ClassCastException at the
     * assignment in bind.
     */
    @NonNull
    public final CustomFrameLayout btnSave;

    /**
     * The eight FrameLayout fields share the fl_flow_meter_ prefix and differ only by suffix; each
     * has a TextView with the same suffix among the tv_flow_meter_text_ fields below.
     */
    @NonNull
    public final FrameLayout flFlowMeterBottom;

    @NonNull
    public final FrameLayout flFlowMeterLeft;

    @NonNull
    public final FrameLayout flFlowMeterLeftBottom;

    @NonNull
    public final FrameLayout flFlowMeterLeftTop;

    @NonNull
    public final FrameLayout flFlowMeterRight;

    @NonNull
    public final FrameLayout flFlowMeterRightBottom;

    @NonNull
    public final FrameLayout flFlowMeterRightTop;

    @NonNull
    public final FrameLayout flFlowMeterTop;

    @NonNull
    public final RelativeLayout rlFlowMeterViewOut;

    @NonNull
    public final TextView tvFlowMeterTextBottom;

    @NonNull
    public final TextView tvFlowMeterTextLeft;

    @NonNull
    public final TextView tvFlowMeterTextLeftBottom;

    @NonNull
    public final TextView tvFlowMeterTextLeftTop;

    @NonNull
    public final TextView tvFlowMeterTextRight;

    @NonNull
    public final TextView tvFlowMeterTextRightBottom;

    @NonNull
    public final TextView tvFlowMeterTextRightTop;

    @NonNull
    public final TextView tvFlowMeterTextTop;

    /**
     * Declared as plain View, so the layout may use any view class for v_status_bar without the
     * assignment in bind failing.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Private, so a binding can be obtained only through bind or inflate, and both of those have
     * already checked every argument for null; the parameters are ordered by id name, as the
     * checks in bind are.
     */
    private ActivitySelectReportLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnClose, @NonNull CustomFrameLayout btnSave,
            @NonNull FrameLayout flFlowMeterBottom, @NonNull FrameLayout flFlowMeterLeft,
            @NonNull FrameLayout flFlowMeterLeftBottom, @NonNull FrameLayout flFlowMeterLeftTop,
            @NonNull FrameLayout flFlowMeterRight, @NonNull FrameLayout flFlowMeterRightBottom,
            @NonNull FrameLayout flFlowMeterRightTop, @NonNull FrameLayout flFlowMeterTop,
            @NonNull RelativeLayout rlFlowMeterViewOut, @NonNull TextView tvFlowMeterTextBottom,
            @NonNull TextView tvFlowMeterTextLeft, @NonNull TextView tvFlowMeterTextLeftBottom,
            @NonNull TextView tvFlowMeterTextLeftTop, @NonNull TextView tvFlowMeterTextRight,
            @NonNull TextView tvFlowMeterTextRightBottom, @NonNull TextView tvFlowMeterTextRightTop,
            @NonNull TextView tvFlowMeterTextTop, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.flFlowMeterBottom = flFlowMeterBottom;
        this.flFlowMeterLeft = flFlowMeterLeft;
        this.flFlowMeterLeftBottom = flFlowMeterLeftBottom;
        this.flFlowMeterLeftTop = flFlowMeterLeftTop;
        this.flFlowMeterRight = flFlowMeterRight;
        this.flFlowMeterRightBottom = flFlowMeterRightBottom;
        this.flFlowMeterRightTop = flFlowMeterRightTop;
        this.flFlowMeterTop = flFlowMeterTop;
        this.rlFlowMeterViewOut = rlFlowMeterViewOut;
        this.tvFlowMeterTextBottom = tvFlowMeterTextBottom;
        this.tvFlowMeterTextLeft = tvFlowMeterTextLeft;
        this.tvFlowMeterTextLeftBottom = tvFlowMeterTextLeftBottom;
        this.tvFlowMeterTextLeftTop = tvFlowMeterTextLeftTop;
        this.tvFlowMeterTextRight = tvFlowMeterTextRight;
        this.tvFlowMeterTextRightBottom = tvFlowMeterTextRightBottom;
        this.tvFlowMeterTextRightTop = tvFlowMeterTextRightTop;
        this.tvFlowMeterTextTop = tvFlowMeterTextTop;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the root given to bind; after inflate, that is the layout's own top element even
     * when a parent was given, never the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container, so layout_ attributes on
     * the layout's top element have no effect until the view is added somewhere that supplies
     * them.
     */
    @NonNull
    public static ActivitySelectReportLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectReportLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is passed as false here and done by hand below. Inflating with attach set to
        // true would return the parent instead of the layout's root, and bind would then search
        // and cast the wrong view. A non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_select_report_location, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly and a null parent throws a NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root already inflated from this layout; each of the twenty ids must be found
     * under it or the call throws instead of returning.
     */
    @NonNull
    public static ActivitySelectReportLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labeled block skips the return and lands on the throw below, with id
        // still set to the lookup that came back null.
        missingId: {
            // id is assigned before each lookup, not after, which is what lets the throw report
            // the exact missing view.
            id = R.id.btn_close;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_save;
            CustomFrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_bottom;
            FrameLayout flFlowMeterBottom = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterBottom == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_left;
            FrameLayout flFlowMeterLeft = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterLeft == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_left_bottom;
            FrameLayout flFlowMeterLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterLeftBottom == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_left_top;
            FrameLayout flFlowMeterLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterLeftTop == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_right;
            FrameLayout flFlowMeterRight = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterRight == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_right_bottom;
            FrameLayout flFlowMeterRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterRightBottom == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_right_top;
            FrameLayout flFlowMeterRightTop = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterRightTop == null) {
                break missingId;
            }

            id = R.id.fl_flow_meter_top;
            FrameLayout flFlowMeterTop = ViewBindings.findChildViewById(rootView, id);
            if (flFlowMeterTop == null) {
                break missingId;
            }

            id = R.id.rl_flow_meter_view_out;
            RelativeLayout rlFlowMeterViewOut = ViewBindings.findChildViewById(rootView, id);
            if (rlFlowMeterViewOut == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_bottom;
            TextView tvFlowMeterTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextBottom == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_left;
            TextView tvFlowMeterTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextLeft == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_left_bottom;
            TextView tvFlowMeterTextLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextLeftBottom == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_left_top;
            TextView tvFlowMeterTextLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextLeftTop == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_right;
            TextView tvFlowMeterTextRight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextRight == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_right_bottom;
            TextView tvFlowMeterTextRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextRightBottom == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_right_top;
            TextView tvFlowMeterTextRightTop = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextRightTop == null) {
                break missingId;
            }

            id = R.id.tv_flow_meter_text_top;
            TextView tvFlowMeterTextTop = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowMeterTextTop == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; the cast throws a ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivitySelectReportLocationBinding((RelativeLayout) rootView, btnClose,
                    btnSave, flFlowMeterBottom, flFlowMeterLeft, flFlowMeterLeftBottom,
                    flFlowMeterLeftTop, flFlowMeterRight, flFlowMeterRightBottom,
                    flFlowMeterRightTop, flFlowMeterTop, rlFlowMeterViewOut, tvFlowMeterTextBottom,
                    tvFlowMeterTextLeft, tvFlowMeterTextLeftBottom, tvFlowMeterTextLeftTop,
                    tvFlowMeterTextRight, tvFlowMeterTextRightBottom, tvFlowMeterTextRightTop,
                    tvFlowMeterTextTop, vStatusBar);
        }
        // getResourceName turns the int id back into its full package:type/entry name. For
        // example, if btn_close is present but btn_save is not, the block breaks with id equal to
        // R.id.btn_save and the message ends in id/btn_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
