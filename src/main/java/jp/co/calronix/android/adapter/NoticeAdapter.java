/*
 * Shows a list of notices with one close row after them, so the item count is always one more than
 * the list size and the last position is the close row. A content row shows the formatted send
 * date, the sender or a fallback text, and the title; the unread marker and bold text depend on a
 * stored login token and the notice's read flag. Tapping a content row opens a detail dialog,
 * keeps it so getNoticeId can report it, and when logged in with the notice unread asks the host
 * activity to mark it read. The context is cast to NoticeListActivity and FragmentActivity, so it
 * must be both.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.activity.NoticeListActivity;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.dialog.NoticeDetailDialog;
import jp.co.calronix.android.network.bean.NoticeBean;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;

public class NoticeAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_CLOSE_MENU = 2;

    /**
     * Owned by the adapter; appendList copies entries in and clearList empties it.
     */
    private List<NoticeBean> notices;
    private Context context;
    /**
     * The last dialog opened by a tap; replaced on each tap.
     */
    private NoticeDetailDialog dialog;

    public NoticeAdapter(Context context) {
        this.context = context;
        notices = new ArrayList<>();
    }

    /**
     * Returns an empty string until a row has been tapped.
     */
    public String getNoticeId() {
        return dialog != null ? dialog.getNoticeId() : "";
    }

    public void clearList() {
        notices.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the end without removing duplicates and redraws every row.
     */
    public void appendList(List<NoticeBean> list) {
        notices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 1 and position 0 is the close row.
        return position == getItemCount() - 1 ? VIEW_TYPE_CLOSE_MENU : VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                return new ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.viewholder_notice, parent, false));

            case VIEW_TYPE_CLOSE_MENU:
                return new CloseMenuViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.viewholder_close_menu, parent, false));
        }
        // Reached only for a view type this adapter never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The close row has no data to bind.
        if (getItemViewType(position) == VIEW_TYPE_CONTENT) {
            ViewHolder vh = (ViewHolder) holder;
            vh.tvSendDate.setText(
                    Kt.DateUtils.INSTANCE.dateFormatWithSDF(
                            Kt.DateUtils.INSTANCE.dateFormat(notices.get(position).getSendDate(), true),
                            context.getString(R.string.date_format_yyyymmddhhss)));
            vh.tvSendUserName.setText(!TextUtils.isEmpty(notices.get(position).getSendUserName())
                    ? notices.get(position).getSendUserName() : context.getString(R.string.notice_no_sender));
            vh.tvTitle.setText(notices.get(position).getTitle());
            // Logged-out users never see the unread marker, whatever the read flag says.
            vh.tvUnRead.setVisibility(!TextUtils.isEmpty(SharedPrefsUtil.getStringValue("user_login_token"))
                    && !notices.get(position).isRead() ? View.VISIBLE : View.GONE);
            // Bold text follows the same unread flag as the marker but is set only when logged in.
            if (!TextUtils.isEmpty(SharedPrefsUtil.getStringValue("user_login_token"))) {
                vh.tvSendDate.getPaint().setFakeBoldText(!notices.get(position).isRead());
                vh.tvSendUserName.getPaint().setFakeBoldText(!notices.get(position).isRead());
                vh.tvTitle.getPaint().setFakeBoldText(!notices.get(position).isRead());
                vh.tvUnRead.getPaint().setFakeBoldText(!notices.get(position).isRead());
            }
        }
    }

    @Override
    public int getItemCount() {
        return notices.size() + 1;
    }

    class CloseMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_close)
        View btnClose;

        /**
         * The whole row, not just btnClose, closes the screen through the activity's back
         * handling.
         */
        public CloseMenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ScreenUtils.initScale(view);
            view.setOnClickListener(v -> {
                ((NoticeListActivity) context).onBackPressed();
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvSendDate;
        @BindView(R.id.tv_sender)
        TextView tvSendUserName;
        @BindView(R.id.tv_unread)
        TextView tvUnRead;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ScreenUtils.initScale(view);
            view.setOnClickListener(v -> {
                // The notice is looked up at click time by the holder's current position because
                // holders are reused for other rows.
                dialog = NoticeDetailDialog.newInstance(notices.get(getLayoutPosition()));
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "_noticeDetail");

                // Unread notices are marked read only for logged-in users; the dialog opens either
                // way.
                if (!TextUtils.isEmpty(SharedPrefsUtil.getStringValue("user_login_token"))
                        && !notices.get(getLayoutPosition()).isRead()) {
                    ((NoticeListActivity) context).requestNoticeRead(notices.get(getLayoutPosition()));
                }
            });
        }
    }
}
