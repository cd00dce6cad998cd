/*
 * Binds the two progress bars, the date label and its two layouts of one bar row to the holder's
 * fields, and nulls them on unbind. Every id is required, so the bar row layout must contain all
 * five with the matching view types.
 */
package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public class FlowMeterVolumeBarAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind relies on this.
     */
    private FlowMeterVolumeBarAdapter.ViewHolder target;

    public FlowMeterVolumeBarAdapter$ViewHolder_ViewBinding(FlowMeterVolumeBarAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both bars are set up in the same layout because onBindData sets their max and progress
        // to the same scale.
        target.progress_bar_y = Utils.findRequiredViewAsType(source, R.id.progress_bar_y, "field 'progress_bar_y'", ProgressBar.class);
        target.progress_bar_b = Utils.findRequiredViewAsType(source, R.id.progress_bar_b, "field 'progress_bar_b'", ProgressBar.class);
        target.irrigation_bar_time = Utils.findRequiredViewAsType(source, R.id.irrigation_bar_time, "field 'irrigation_bar_time'", RegularStyleTextView.class);
        target.irrigation_bar_time_ly = Utils.findRequiredViewAsType(source, R.id.irrigation_bar_time_ly, "field 'irrigation_bar_time_ly'", RelativeLayout.class);
        target.irrigation_bar_time_bg = Utils.findRequiredViewAsType(source, R.id.irrigation_bar_time_bg, "field 'irrigation_bar_time_bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FlowMeterVolumeBarAdapter.ViewHolder target = this.target;
        // Unbinding twice throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_bar_y = null;
        target.progress_bar_b = null;
        target.irrigation_bar_time = null;
        target.irrigation_bar_time_ly = null;
        target.irrigation_bar_time_bg = null;
    }
}
