/*
 * Lets the user pick one of two sources for a photo or video in a full-screen dialog and hands the
 * choice to the host activity. newInstance stores the media type in the arguments. onAttach reads
 * it back and casts the host context to SelectMediaDialogCallback, and onResume swaps the icon and
 * labels to match the type. The two action buttons report option 0 or 1; the close button reports
 * nothing.
 */
package jp.co.calronix.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class SelectImageDialog extends BaseDialogFragment {

    public static final int MEDIA_TYPE_PHOTOS = 1;
    public static final int MEDIA_TYPE_MOVES = 2;
    public static final int MEDIA_TYPE_VOICE = 3;

    /**
     * Only MEDIA_TYPE_PHOTOS selects the photo icon and labels. Any other value, including
     * MEDIA_TYPE_VOICE or the 0 read when no argument was set, shows the video ones.
     */
    private int mediaType;

    private Dialog dialog;

    private SelectMediaDialogCallback callback;

    public interface SelectMediaDialogCallback {
        /**
         * @param mediaType 1相册 2视频 3语音
         * @param option    0为第一个按钮，1为第二个按钮
         */
        void onMediaTypeSelected(int mediaType, int option);
    }

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_label_1)
    TextView tvLabel1;

    @BindView(R.id.tv_label_2)
    TextView tvLabel2;

    public static SelectImageDialog newInstance(int mediaType) {

        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        SelectImageDialog fragment = new SelectImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement SelectMediaDialogCallback.
        callback = (SelectMediaDialogCallback) context;
        mediaType = getArguments().getInt("mediaType");
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Rebuilt on each creation with the full-screen style; the field lets the close button
        // dismiss it directly.
        dialog = new Dialog(getContext(), R.style.FullScreenDialog);
        setFullScreen(dialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_photo_type, null);
        ButterKnife.bind(this, root);
        ScreenUtils.initScale(root);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        setStatusBarHeight(root.findViewById(R.id.v_status_bar));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ivLeft.setImageResource(mediaType == MEDIA_TYPE_PHOTOS ? R.drawable.select_photo_camera : R.drawable.select_video_camera);
        tvLabel1.setText(mediaType == MEDIA_TYPE_PHOTOS ? R.string.label_camera : R.string.label_video);
        tvLabel2.setText(mediaType == MEDIA_TYPE_PHOTOS ? R.string.label_picture : R.string.label_video_choose);
    }

    @OnClick({R.id.btn_action_1, R.id.btn_action_2, R.id.btn_close})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action_1:
                // Dismisses before the callback, so the host receives the choice with the dialog
                // already closing. For example, newInstance(MEDIA_TYPE_MOVES) followed by a tap on
                // this button gives onMediaTypeSelected(2, 0).
                dismiss();
                callback.onMediaTypeSelected(mediaType, 0);
                break;
            case R.id.btn_action_2:
                dismiss();
                callback.onMediaTypeSelected(mediaType, 1);
                break;
            case R.id.btn_close:
                dialog.dismiss();
                break;
        }
    }
}
