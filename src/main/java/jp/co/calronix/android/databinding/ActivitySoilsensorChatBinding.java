/*
 * Gives typed access to the twenty-three required child views of the activity_soilsensor_chat
 * layout, among them an MPAndroidChart CombinedChart and several views from the app's own widget
 * package. Inflating and binding are split: the inflate overloads only produce the tree and pass
 * its root to bind. bind alone checks each id and calls the private constructor. Lookups run in a
 * fixed order, and the first id not found ends the method with a NullPointerException that names
 * it, so any binding returned has no null fields.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;
import jp.co.calronix.android.widget.RegularStyleTextView;
import jp.co.calronix.android.widget.SoilSensorBottomTabView;
import jp.co.calronix.android.widget.SoilSensorCMSelectorView;
import jp.co.calronix.android.widget.SoilSensorTopTabView;

/**
 * Holds final references only and never inflates or looks views up again, so the fields stay bound
 * to the tree given to bind for the binding's whole life.
 */
public final class ActivitySoilsensorChatBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the RelativeLayout roots of the other two bindings,
     * and the cast in bind enforces that.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SoilSensorBottomTabView bottomTab;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final RelativeLayout btnHideClose;

    /**
     * Typed ImageView, so the lookup in bind fails with a ClassCastException if the layout
     * declares a class for cb_precipitation that is neither ImageView nor a subclass of it.
     */
    @NonNull
    public final ImageView cbPrecipitation;

    @NonNull
    public final RegularStyleTextView chartUnitLeft;

    @NonNull
    public final RegularStyleTextView chartUnitRight;

    /**
     * CombinedChart comes from the MPAndroidChart library; the layout must declare that class or a
     * subclass of it, or the assignment in bind fails.
     */
    @NonNull
    public final CombinedChart chartView;

    @NonNull
    public final ImageView ivGraffline;

    @NonNull
    public final LinearLayout llBottomTabBar;

    @NonNull
    public final LinearLayout llTopTabBar;

    @NonNull
    public final RelativeLayout lvDayTab;

    @NonNull
    public final RelativeLayout lvGraphFlag;

    @NonNull
    public final RelativeLayout lvTitle;

    @NonNull
    public final BoldStyleTextView tabSevenDay;

    @NonNull
    public final BoldStyleTextView tabTwoDay;

    @NonNull
    public final SoilSensorTopTabView topTab;

    @NonNull
    public final RegularStyleTextView tvFieldCapacity;

    @NonNull
    public final RegularStyleTextView tvPrecipitation;

    @NonNull
    public final LinearLayout vCbView;

    @NonNull
    public final SoilSensorCMSelectorView vCmSelector;

    @NonNull
    public final CustomFrameLayout vDaySelector;

    @NonNull
    public final LinearLayout vFieldCapacity;

    @NonNull
    public final LinearLayout vPrecipitation;

    /**
     * Only bind calls this, after every view has been found. The parameters, like the fields and
     * the checks in bind, are ordered by id name, so adding a view means changing all three
     * together.
     */
    private ActivitySoilsensorChatBinding(@NonNull LinearLayout rootView,
            @NonNull SoilSensorBottomTabView bottomTab, @NonNull RelativeLayout btnClose,
            @NonNull RelativeLayout btnHideClose, @NonNull ImageView cbPrecipitation,
            @NonNull RegularStyleTextView chartUnitLeft,
            @NonNull RegularStyleTextView chartUnitRight, @NonNull CombinedChart chartView,
            @NonNull ImageView ivGraffline, @NonNull LinearLayout llBottomTabBar,
            @NonNull LinearLayout llTopTabBar, @NonNull RelativeLayout lvDayTab,
            @NonNull RelativeLayout lvGraphFlag, @NonNull RelativeLayout lvTitle,
            @NonNull BoldStyleTextView tabSevenDay, @NonNull BoldStyleTextView tabTwoDay,
            @NonNull SoilSensorTopTabView topTab, @NonNull RegularStyleTextView tvFieldCapacity,
            @NonNull RegularStyleTextView tvPrecipitation, @NonNull LinearLayout vCbView,
            @NonNull SoilSensorCMSelectorView vCmSelector, @NonNull CustomFrameLayout vDaySelector,
            @NonNull LinearLayout vFieldCapacity, @NonNull LinearLayout vPrecipitation) {
        this.rootView = rootView;
        this.bottomTab = bottomTab;
        this.btnClose = btnClose;
        this.btnHideClose = btnHideClose;
        this.cbPrecipitation = cbPrecipitation;
        this.chartUnitLeft = chartUnitLeft;
        this.chartUnitRight = chartUnitRight;
        this.chartView = chartView;
        this.ivGraffline = ivGraffline;
        this.llBottomTabBar = llBottomTabBar;
        this.llTopTabBar = llTopTabBar;
        this.lvDayTab = lvDayTab;
        this.lvGraphFlag = lvGraphFlag;
        this.lvTitle = lvTitle;
        this.tabSevenDay = tabSevenDay;
        this.tabTwoDay = tabTwoDay;
        this.topTab = topTab;
        this.tvFieldCapacity = tvFieldCapacity;
        this.tvPrecipitation = tvPrecipitation;
        this.vCbView = vCbView;
        this.vCmSelector = vCmSelector;
        this.vDaySelector = vDaySelector;
        this.vFieldCapacity = vFieldCapacity;
        this.vPrecipitation = vPrecipitation;
    }

    /**
     * Returns the LinearLayout root that bind received; after inflate, that is the layout's top
     * element, not the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivitySoilsensorChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoilsensorChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false so that inflate returns the layout's own root, which is what
        // bind needs. Attaching to the parent is done separately below, and the parent is still
        // passed so the root's layout_ attributes become layout params.
        View root = inflater.inflate(R.layout.activity_soilsensor_chat, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so when a view is missing, the exception is thrown with
        // the root already attached to the parent.
        return bind(root);
    }

    /**
     * Works on any root holding this layout's views; it runs the twenty-three lookups in the order
     * below and either returns a complete binding or throws, never returning a partly filled one.
     */
    @NonNull
    public static ActivitySoilsensorChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup leaves through break missingId, which jumps past the return to the
        // shared error path at the end of the method.
        missingId: {
            id = R.id.bottom_tab;
            SoilSensorBottomTabView bottomTab = ViewBindings.findChildViewById(rootView, id);
            if (bottomTab == null) {
                break missingId;
            }

            id = R.id.btn_close;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_hide_close;
            RelativeLayout btnHideClose = ViewBindings.findChildViewById(rootView, id);
            if (btnHideClose == null) {
                break missingId;
            }

            id = R.id.cb_precipitation;
            ImageView cbPrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (cbPrecipitation == null) {
                break missingId;
            }

            id = R.id.chart_unit_left;
            RegularStyleTextView chartUnitLeft = ViewBindings.findChildViewById(rootView, id);
            if (chartUnitLeft == null) {
                break missingId;
            }

            id = R.id.chart_unit_right;
            RegularStyleTextView chartUnitRight = ViewBindings.findChildViewById(rootView, id);
            if (chartUnitRight == null) {
                break missingId;
            }

            id = R.id.chart_view;
            CombinedChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.iv_graffline;
            ImageView ivGraffline = ViewBindings.findChildViewById(rootView, id);
            if (ivGraffline == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tab_bar;
            LinearLayout llBottomTabBar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomTabBar == null) {
                break missingId;
            }

            id = R.id.ll_top_tab_bar;
            LinearLayout llTopTabBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopTabBar == null) {
                break missingId;
            }

            id = R.id.lv_day_tab;
            RelativeLayout lvDayTab = ViewBindings.findChildViewById(rootView, id);
            if (lvDayTab == null) {
                break missingId;
            }

            id = R.id.lv_graph_flag;
            RelativeLayout lvGraphFlag = ViewBindings.findChildViewById(rootView, id);
            if (lvGraphFlag == null) {
                break missingId;
            }

            id = R.id.lv_title;
            RelativeLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
            if (lvTitle == null) {
                break missingId;
            }

            id = R.id.tab_seven_day;
            BoldStyleTextView tabSevenDay = ViewBindings.findChildViewById(rootView, id);
            if (tabSevenDay == null) {
                break missingId;
            }

            id = R.id.tab_two_day;
            BoldStyleTextView tabTwoDay = ViewBindings.findChildViewById(rootView, id);
            if (tabTwoDay == null) {
                break missingId;
            }

            id = R.id.top_tab;
            SoilSensorTopTabView topTab = ViewBindings.findChildViewById(rootView, id);
            if (topTab == null) {
                break missingId;
            }

            // Ids here mix forms such as tv_fieldCapacity and v_fieldCapacity; each R.id name must
            // match the layout's id exactly, including case.
            id = R.id.tv_fieldCapacity;
            RegularStyleTextView tvFieldCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvFieldCapacity == null) {
                break missingId;
            }

            id = R.id.tv_precipitation;
            RegularStyleTextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (tvPrecipitation == null) {
                break missingId;
            }

            id = R.id.v_cb_view;
            LinearLayout vCbView = ViewBindings.findChildViewById(rootView, id);
            if (vCbView == null) {
                break missingId;
            }

            id = R.id.v_cm_selector;
            SoilSensorCMSelectorView vCmSelector = ViewBindings.findChildViewById(rootView, id);
            if (vCmSelector == null) {
                break missingId;
            }

            id = R.id.v_day_selector;
            CustomFrameLayout vDaySelector = ViewBindings.findChildViewById(rootView, id);
            if (vDaySelector == null) {
                break missingId;
            }

            id = R.id.v_fieldCapacity;
            LinearLayout vFieldCapacity = ViewBindings.findChildViewById(rootView, id);
            if (vFieldCapacity == null) {
                break missingId;
            }

            id = R.id.v_precipitation;
            LinearLayout vPrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (vPrecipitation == null) {
                break missingId;
            }

            // Reached only after all twenty-three views are found; casting rootView to
            // LinearLayout throws a ClassCastException if bind received a root of another class.
            return new ActivitySoilsensorChatBinding((LinearLayout) rootView, bottomTab, btnClose,
                    btnHideClose, cbPrecipitation, chartUnitLeft, chartUnitRight, chartView,
                    ivGraffline, llBottomTabBar, llTopTabBar, lvDayTab, lvGraphFlag, lvTitle,
                    tabSevenDay, tabTwoDay, topTab, tvFieldCapacity, tvPrecipitation, vCbView,
                    vCmSelector, vDaySelector, vFieldCapacity, vPrecipitation);
        }
        // Turns the id left by the failed step back into a resource name for the message. For
        // instance, with every view present except v_cm_selector, the block breaks at that check
        // and the message ends in id/v_cm_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
