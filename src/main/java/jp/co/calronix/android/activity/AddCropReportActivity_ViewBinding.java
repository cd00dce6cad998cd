/*
 * Wires the crop report screen's views into AddCropReportActivity fields and routes clicks on five
 * views to the activity's one onClicked method; unbind reverses both. Construction must follow
 * setting the layout, because every lookup is required and fails at once on a missing id or wrong
 * type. The five clickable views are also held in this binder's own fields, so unbind can detach
 * their listeners after the activity's fields are cleared. Three arrays group views that are shown
 * or hidden together, and some views belong to more than one group.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class AddCropReportActivity_ViewBinding implements Unbinder {
    private AddCropReportActivity target;

    private View solvedClickView;
    private View fragmentClickView;
    private View emergencyClickView;
    private View closeClickView;
    private View saveClickView;

    public AddCropReportActivity_ViewBinding(AddCropReportActivity target) {
        // Searches the whole window from the decor view, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddCropReportActivity_ViewBinding(final AddCropReportActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException quoting the description when the id is
        // absent, so no assigned field is null once construction finishes.
        target.lvContent = Utils.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        View view;
        // The same view becomes the vSolved field and a click source; a second reference stays in
        // solvedClickView for unbind.
        view = Utils.findRequiredView(source, R.id.lv_solved, "field 'vSolved' and method 'onClicked'");
        target.vSolved = view;
        solvedClickView = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread has run once more. Every handler here forwards to onClicked, which has to tell
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        // findRequiredViewAsType also casts, so cb_check must be an ImageView in the layout or
        // construction fails.
        target.ivSolved = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'ivSolved'", ImageView.class);
        target.etScouting = Utils.findRequiredViewAsType(source, R.id.et_scouting, "field 'etScouting'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lv_fragment, "field 'vFragment' and method 'onClicked'");
        target.vFragment = view;
        fragmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.tvReportLocation = Utils.findRequiredViewAsType(source, R.id.tv_report_location, "field 'tvReportLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sw_emergency, "field 'swEmergency' and method 'onClicked'");
        // The view is fetched untyped to attach the click listener, then checked and cast to
        // Switch for the field.
        target.swEmergency = Utils.castView(view, R.id.sw_emergency, "field 'swEmergency'", Switch.class);
        emergencyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.ivEmergency = Utils.findRequiredViewAsType(source, R.id.iv_emergency, "field 'ivEmergency'", ImageView.class);
        target.ivEmergencyOn = Utils.findRequiredViewAsType(source, R.id.iv_emergency_on, "field 'ivEmergencyOn'", ImageView.class);
        target.rlImages = Utils.findRequiredViewAsType(source, R.id.rl_images, "field 'rlImages'", RecyclerView.class);
        target.rlVideos = Utils.findRequiredViewAsType(source, R.id.rl_videos, "field 'rlVideos'", RecyclerView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'btnSave'", TextView.class);
        target.soilStatusLevel = Utils.findRequiredViewAsType(source, R.id.tv_soil_status_level, "field 'soilStatusLevel'", TextView.class);
        // btn_close and btn_save get a click handler but no activity field; btn_save is a
        // different id from tv_save, which backs btnSave.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        // arrayFilteringNull drops null entries, but required lookups never return null, so the
        // three arrays keep fixed lengths of 7, 4 and 3 in the order listed. btn_close is both a
        // click source and a member of vReportTitles. v_report_video, v_soil_status_level,
        // v_report_location and v_emergency each sit in two arrays, so toggling one group also
        // changes the other.
        target.vReportTitles = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.v_report_text, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.v_report_image, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.v_report_video, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.v_soil_status_level, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.btn_close, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.v_report_location, "field 'vReportTitles'"), Utils.findRequiredView(source, R.id.v_emergency, "field 'vReportTitles'"));
        target.vReportHideByAgronomist = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.v_report_video, "field 'vReportHideByAgronomist'"), Utils.findRequiredView(source, R.id.rl_videos, "field 'vReportHideByAgronomist'"), Utils.findRequiredView(source, R.id.v_soil_status_level, "field 'vReportHideByAgronomist'"), Utils.findRequiredView(source, R.id.tv_soil_status_level, "field 'vReportHideByAgronomist'"));
        target.vReportOnlyByAgronomist = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.v_report_location, "field 'vReportOnlyByAgronomist'"), Utils.findRequiredView(source, R.id.tv_report_location, "field 'vReportOnlyByAgronomist'"), Utils.findRequiredView(source, R.id.v_emergency, "field 'vReportOnlyByAgronomist'"));
    }

    @Override
    public void unbind() {
        AddCropReportActivity target = this.target;
        // target doubles as the bound flag: it is nulled before any field is cleared, so a second
        // unbind throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvContent = null;
        target.vSolved = null;
        target.ivSolved = null;
        target.etScouting = null;
        target.vFragment = null;
        target.tvReportLocation = null;
        target.swEmergency = null;
        target.ivEmergency = null;
        target.ivEmergencyOn = null;
        target.rlImages = null;
        target.rlVideos = null;
        target.btnSave = null;
        target.soilStatusLevel = null;
        target.vReportTitles = null;
        target.vReportHideByAgronomist = null;
        target.vReportOnlyByAgronomist = null;

        // Listeners are removed through this binder's own references, since close and save have no
        // activity field to reach them by.
        solvedClickView.setOnClickListener(null);
        solvedClickView = null;
        fragmentClickView.setOnClickListener(null);
        fragmentClickView = null;
        emergencyClickView.setOnClickListener(null);
        emergencyClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
