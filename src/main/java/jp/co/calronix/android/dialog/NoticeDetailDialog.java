/*
 * Shows one notice in a full-screen dialog. newInstance puts the NoticeBean in the arguments under
 * "data". onCreateDialog builds the dialog and binds its text views, and onResume fills them from
 * that bean on every resume. noticeId holds the shown notice's id from onResume until the close
 * button clears it, and getNoticeId exposes it to callers.
 */
package jp.co.calronix.android.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.network.bean.NoticeBean;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;

/**
 * 通知详情
 */

public class NoticeDetailDialog extends BaseDialogFragment {

    private Dialog dialog;
    /**
     * Empty until onResume runs and again after close, so getNoticeId returns "" in both cases.
     */
    private String noticeId = "";

    public static NoticeDetailDialog newInstance(NoticeBean bean) {

        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        NoticeDetailDialog fragment = new NoticeDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_send_date)
    TextView tvSendDate;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.FullScreenDialog);
        setFullScreen(dialog);
        // Inflated with no parent; the binding that follows must succeed so the four text views
        // exist before onResume writes to them.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice_detail, null);
        ButterKnife.bind(this, root);
        ScreenUtils.initScale(root);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast relies on the bean stored by newInstance; a fragment created without those
        // arguments fails here.
        NoticeBean bean = (NoticeBean) getArguments().getSerializable("data");
        noticeId = bean.getId();
        tvTitle.setText(bean.getTitle());
        tvSendDate.setText(Kt.DateUtils.INSTANCE.dateFormatWithSDF(Kt.DateUtils.INSTANCE.dateFormat(bean.getSendDate()), getString(R.string.date_format_yyyymmddhhss)));
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the
        // notice_no_sender text.
        tvType.setText(!TextUtils.isEmpty(bean.getSendUserName()) ? bean.getSendUserName() : getString(R.string.notice_no_sender));
        tvContent.setText(bean.getContent());
        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    @OnClick({R.id.btn_close})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                // Dismisses through the stored dialog, then clears the id so getNoticeId no longer
                // reports this notice.
                dialog.dismiss();
                noticeId = "";
                AnalyticsUtils.INSTANCE.checkUpdateScreen();
                break;
        }
    }

    public String getNoticeId() {
        return noticeId;
    }
}
