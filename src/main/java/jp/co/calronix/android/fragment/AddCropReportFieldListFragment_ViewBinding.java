/*
 * Connects an AddCropReportFieldListFragment to its layout. The constructor looks up the field
 * list, search box and not-found message views under source and stores each one, type-checked, in
 * the fragment's fields. unbind clears those fields and may be called only once per binding.
 */
package jp.co.calronix.android.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.SearchBox;

public class AddCropReportFieldListFragment_ViewBinding implements Unbinder {
    private AddCropReportFieldListFragment target;

    @UiThread
    public AddCropReportFieldListFragment_ViewBinding(AddCropReportFieldListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so init can rely
        // on all three fields being set.
        target.rlFiled = Utils.findRequiredViewAsType(source, R.id.field_list, "field 'rlFiled'", ListView.class);
        target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", SearchBox.class);
        target.tvNotFoundMsg = Utils.findRequiredViewAsType(source, R.id.find_list_not_found_msg, "field 'tvNotFoundMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCropReportFieldListFragment target = this.target;
        // target is nulled before the fields are cleared, so a second call on this binding fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFiled = null;
        target.searchBox = null;
        target.tvNotFoundMsg = null;
    }
}
