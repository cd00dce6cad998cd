/*
 * Wires the crop detail screen's views into CropDetailActivity fields and sends clicks from nine
 * views (menu, back, five tabs, add and notice center) to the activity's single onClicked method;
 * unbind undoes both. Lookups start from the given root, so construction must follow setting the
 * layout, and any missing id or wrong view type aborts it. Flow meter frames and their labels are
 * gathered into two parallel eight-slot arrays, and the five tab layouts into a third, so the
 * activity can address them by index. Click views are remembered here so their listeners can be
 * detached later.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CropTimeTabView;
import jp.co.calronix.android.widget.RightMenuView;

public class CropDetailActivity_ViewBinding implements Unbinder {
    private CropDetailActivity target;

    private View menuClickView;
    private View backClickView;
    private View actualTabClickView;
    private View planTabClickView;
    private View mapTabClickView;
    private View otherTabClickView;
    private View fieldListTabClickView;
    private View addClickView;
    private View noticeCenterClickView;

    public CropDetailActivity_ViewBinding(CropDetailActivity target) {
        // Uses the window's decor view as root, so the whole view tree is searched and the content
        // view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public CropDetailActivity_ViewBinding(final CropDetailActivity target, View source) {
        this.target = target;

        // Each typed lookup casts as well as finds, so the layout must declare drawer_layout as a
        // DrawerLayout, right_menu_view as a RightMenuView and so on. Otherwise an
        // IllegalStateException quoting the field is thrown.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightMenuView = Utils.findRequiredViewAsType(source, R.id.right_menu_view, "field 'rightMenuView'", RightMenuView.class);
        target.vFragment = Utils.findRequiredView(source, R.id.lv_fragment, "field 'vFragment'");
        target.vCropTimeTab = Utils.findRequiredViewAsType(source, R.id.v_crop_time, "field 'vCropTimeTab'", CropTimeTabView.class);
        target.flUnReadIcon = Utils.findRequiredViewAsType(source, R.id.notice_un_read_icon, "field 'flUnReadIcon'", FrameLayout.class);
        target.tvUnReadText = Utils.findRequiredViewAsType(source, R.id.notice_un_read_text, "field 'tvUnReadText'", TextView.class);
        View view;
        // From here on views are looked up only for clicks. Each one is saved in a binder field so
        // unbind can reach it, and every handler forwards to onClicked, which has to branch on the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onClicked'");
        menuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Debouncing ignores further clicks on any debounced view until the main thread has
            // run once more, so a quick double tap fires onClicked once.
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        // The tab views are fetched here untyped for clicks and again below as LinearLayout for
        // menuButtons, so each tab must be a LinearLayout in the layout.
        view = Utils.findRequiredView(source, R.id.tab_actual, "method 'onClicked'");
        actualTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_plan, "method 'onClicked'");
        planTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_map, "method 'onClicked'");
        mapTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_other, "method 'onClicked'");
        otherTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_field_list, "method 'onClicked'");
        fieldListTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClicked'");
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_notice_center, "method 'onClicked'");
        noticeCenterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        // Frames go in the order left, left bottom, bottom, right bottom, right, right top, top,
        // left top, running counterclockwise from the left; index 2 is the bottom meter and index
        // 4 the right one. arrayFilteringNull would drop nulls, but required lookups never yield
        // any, so the length stays 8.
        target.flFlowMeters = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left_bottom, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_bottom, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right_bottom, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_right_top, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_top, "field 'flFlowMeters'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.fl_flow_meter_left_top, "field 'flFlowMeters'", FrameLayout.class));
        // Labels follow the same order as flFlowMeters, so tvFlowMeters[i] is the text for
        // flFlowMeters[i]. Reordering one array without the other mismatches meters and labels.
        target.tvFlowMeters = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left_bottom, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_bottom, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right_bottom, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_right_top, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_top, "field 'tvFlowMeters'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flow_meter_text_left_top, "field 'tvFlowMeters'", TextView.class));
        // Five tabs in order actual, plan, map, other, field list; index 0 is the actual tab and
        // index 4 the field list tab.
        target.menuButtons = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tab_actual, "field 'menuButtons'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_plan, "field 'menuButtons'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_map, "field 'menuButtons'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_other, "field 'menuButtons'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_field_list, "field 'menuButtons'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        CropDetailActivity target = this.target;
        // A null target means unbind already ran. The field is cleared before anything else, so
        // repeat calls throw rather than null the activity's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Array fields are released as whole references; the views inside them are left untouched.
        target.drawerLayout = null;
        target.tvTitle = null;
        target.rightMenuView = null;
        target.vFragment = null;
        target.vCropTimeTab = null;
        target.flUnReadIcon = null;
        target.tvUnReadText = null;
        target.flFlowMeters = null;
        target.tvFlowMeters = null;
        target.menuButtons = null;

        // Listeners are cleared through the saved click views because menu, back, add and notice
        // center have no activity field, and menuButtons, which held the tabs, is already nulled.
        menuClickView.setOnClickListener(null);
        menuClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        actualTabClickView.setOnClickListener(null);
        actualTabClickView = null;
        planTabClickView.setOnClickListener(null);
        planTabClickView = null;
        mapTabClickView.setOnClickListener(null);
        mapTabClickView = null;
        otherTabClickView.setOnClickListener(null);
        otherTabClickView = null;
        fieldListTabClickView.setOnClickListener(null);
        fieldListTabClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        noticeCenterClickView.setOnClickListener(null);
        noticeCenterClickView = null;
    }
}
