/*
 * Binds the date, sender, unread marker and title text views of a notice row to the holder's
 * fields and nulls them on unbind. All four ids are required TextViews in the row layout.
 */
package jp.co.calronix.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeAdapter.ViewHolder target;

    public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Field names differ from ids here: tv_date feeds tvSendDate and tv_sender feeds
        // tvSendUserName.
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSendDate'", TextView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSendUserName'", TextView.class);
        target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnRead'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeAdapter.ViewHolder target = this.target;
        // Throws if the bindings were already cleared, so unbind must run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendDate = null;
        target.tvSendUserName = null;
        target.tvUnRead = null;
        target.tvTitle = null;
    }
}
