/*
 * Binds the eleven axis-label text views of the bar chart's scale rows to the holder's fields by
 * resource id when the binding is created, and sets them back to null when unbind is called. Each
 * lookup is required, so a layout that lacks any of the ids, or uses another view type for one,
 * fails at construction.
 */
package jp.co.calronix.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public class FlowMeterVolumeBarAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null means the bindings are already cleared.
     */
    private FlowMeterVolumeBarAdapter.FooterViewHolder target;

    public FlowMeterVolumeBarAdapter$FooterViewHolder_ViewBinding(FlowMeterVolumeBarAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // FooterViewHolder serves both the top and bottom scale rows, so both layouts must carry
        // all eleven ids num0 to num10.
        target.num0 = Utils.findRequiredViewAsType(source, R.id.num0, "field 'num0'", RegularStyleTextView.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", RegularStyleTextView.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", RegularStyleTextView.class);
        target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", RegularStyleTextView.class);
        target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", RegularStyleTextView.class);
        target.num5 = Utils.findRequiredViewAsType(source, R.id.num5, "field 'num5'", RegularStyleTextView.class);
        target.num6 = Utils.findRequiredViewAsType(source, R.id.num6, "field 'num6'", RegularStyleTextView.class);
        target.num7 = Utils.findRequiredViewAsType(source, R.id.num7, "field 'num7'", RegularStyleTextView.class);
        target.num8 = Utils.findRequiredViewAsType(source, R.id.num8, "field 'num8'", RegularStyleTextView.class);
        target.num9 = Utils.findRequiredViewAsType(source, R.id.num9, "field 'num9'", RegularStyleTextView.class);
        target.num10 = Utils.findRequiredViewAsType(source, R.id.num10, "field 'num10'", RegularStyleTextView.class);

    }

    @Override
    public void unbind() {
        FlowMeterVolumeBarAdapter.FooterViewHolder target = this.target;
        // A second unbind throws instead of passing silently, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind hits the check
        // above.
        this.target = null;

        target.num0 = null;
        target.num1 = null;
        target.num2 = null;
        target.num3 = null;
        target.num4 = null;
        target.num5 = null;
        target.num6 = null;
        target.num7 = null;
        target.num8 = null;
        target.num9 = null;
        target.num10 = null;
    }
}
