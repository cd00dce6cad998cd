/*
 * Offers a choice between an alert report and a comment report in a full-screen dialog. By default
 * the choice opens AddCropReportActivity in create mode with the block id, location and date.
 * Those values come from the three-argument newInstance or the setters. The other newInstance
 * replaces that default with a caller's ResultListener. isShow lets callers check whether the
 * dialog is on screen.
 */
package jp.co.calronix.android.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;

import jp.co.calronix.android.R;
import jp.co.calronix.android.activity.AddCropReportActivity;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;

/**
 * 选择上报类型
 */

public class SelectReportTypeDialog extends BaseDialogFragment {

    /**
     * 添加作物上报
     */
    private String blockId;
    private LatLng latLng;
    /**
     * Read only when a button is clicked, so setters called after newInstance still take effect.
     */
    private String date;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static SelectReportTypeDialog newInstance(ResultListener resultListener) {
        Bundle args = new Bundle();
        SelectReportTypeDialog fragment = new SelectReportTypeDialog();
        // Overwrites the default listener, which the field initializer has already set in the
        // constructor. blockId, latLng and date stay null unless they are set.
        fragment.resultListener = resultListener;
        fragment.setArguments(args);
        return fragment;
    }

    public static SelectReportTypeDialog newInstance(String blockId, LatLng latLng, String date) {
        Bundle args = new Bundle();
        SelectReportTypeDialog fragment = new SelectReportTypeDialog();
        fragment.setBlockId(blockId);
        fragment.setLatLng(latLng);
        fragment.setDate(date);
        fragment.setArguments(args);
        return fragment;
    }

    public interface ResultListener {
        void onAlertClick();

        void onCommentClick();
    }

    private ResultListener resultListener = new ResultListener() {
        @Override
        public void onAlertClick() {
            // The flag is true for the alert button and false for the comment button; getContext()
            // is read at click time.
            AddCropReportActivity.startWithCreate(getContext(), blockId, true, date, latLng);
        }

        @Override
        public void onCommentClick() {
            AddCropReportActivity.startWithCreate(getContext(), blockId, false, date, latLng);
        }
    };

    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener and values live only in fields, so a dialog re-created by the system closes.
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.FullScreenDialog);
        setFullScreen(dialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_report_type, null);
        ButterKnife.bind(this, root);
        ScreenUtils.initScale(root);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        setStatusBarHeight(root.findViewById(R.id.v_status_bar));
        return dialog;
    }

    @OnClick({R.id.btn_close, R.id.btn_alert, R.id.btn_comment})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alert:
                // The listener runs before dismiss, while the fragment is still attached for the
                // default listener's getContext().
                resultListener.onAlertClick();
                dismiss();
                break;
            case R.id.btn_comment:
                resultListener.onCommentClick();
                dismiss();
                break;

            case R.id.btn_close:
                // Unlike the other two buttons, close calls no listener and only reports to
                // analytics.
                dialog.dismiss();
                AnalyticsUtils.INSTANCE.checkUpdateScreen();
                break;
        }
    }

    public boolean isShow() {
        // False before onCreateDialog has built the dialog and after the dialog is dismissed.
        return dialog != null && dialog.isShowing();
    }


}
