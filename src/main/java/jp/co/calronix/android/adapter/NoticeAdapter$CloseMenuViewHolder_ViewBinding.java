/*
 * Binds the close button of the notice list's final row to btnClose and clears it on unbind, which
 * throws if it is called a second time.
 */
package jp.co.calronix.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class NoticeAdapter$CloseMenuViewHolder_ViewBinding implements Unbinder {
    private NoticeAdapter.CloseMenuViewHolder target;

    public NoticeAdapter$CloseMenuViewHolder_ViewBinding(NoticeAdapter.CloseMenuViewHolder target, View source) {
        this.target = target;

        // The field is a plain View, so no type check is made.
        target.btnClose = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    }

    @Override
    public void unbind() {
        NoticeAdapter.CloseMenuViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
    }
}
