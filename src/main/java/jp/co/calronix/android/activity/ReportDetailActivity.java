/*
 * Shows one crop scouting report with its replies. From this screen the user can reply, edit or
 * delete replies, mark an alert solved, quote, edit or delete the report, and open its photos,
 * videos and voice clips. The summary passed in the launch intent sets the colours and supplies
 * the id used to fetch the full report, which is then handed to the list adapter that renders the
 * report and its replies. Adapter menu taps open a choice dialog, and its tag and chosen index
 * come back through onSettingDialogFragmentCallback, which routes them to the matching network
 * request or editor screen. Media taps first pass a storage permission check, and photos are
 * downloaded one after another into a cache until all are present before the viewer opens.
 */
package jp.co.calronix.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.BlockReportItemAdapter;
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.callback.ReportMeidaCallback;
import jp.co.calronix.android.datafilter.ScoutsDataFilter;
import jp.co.calronix.android.dialog.SelectConfirmDialog;
import jp.co.calronix.android.dialog.SelectReportTypeDialog;
import jp.co.calronix.android.dialog.ShowMovesDialog;
import jp.co.calronix.android.dialog.ShowPhotosDialog;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.network.bean.scout.SResponse;
import jp.co.calronix.android.network.bean.scout.Scout;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenObject;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParams;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParamsName;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenName;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.utils.medias.FileUtils;
import jp.co.calronix.android.utils.medias.ImageCache;
import jp.co.calronix.android.utils.medias.ImageUtil;
import jp.co.dialog.MyAlertDialog;

/**
 * The activity is itself the choice-dialog listener, the ReportMeidaCallback and the analytics
 * screen source, so dialogs, the adapter and analytics report back to it directly.
 */
public class ReportDetailActivity extends BaseActivity implements SelectConfirmDialog.OnCallbackListener, ReportMeidaCallback, AnalyticsUtils.AnalyticsActivity {

    /**
     * Request code passed by start; callers can match it in their own onActivityResult, where the
     * result is RESULT_OK because onBackPressed sets it.
     */
    public static final int ACTION_REPORT_DETAIL = 1001;

    /**
     * Full report from the server; null until requestScoutGet succeeds, which is why the solved
     * toggle checks it first.
     */
    private Scout mScout;
    /**
     * Summary from the launch intent; it supplies the id to fetch, the scout type and the block
     * id.
     */
    private ScoutsVo mScoutsVo;

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.cb_check)
    ImageView ivSolved;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Only the close button; its selected state follows the text colour: false for white text,
     * true for black.
     */
    @BindViews({R.id.btn_close})
    View[] colorChangeView;
    @BindView(R.id.lv_content)
    View lvContent;

    @BindView(R.id.lv_solved)
    View vSolved;
    /**
     * Kept so getNowScreenObject can tell whether the report-type chooser is on screen.
     */
    SelectReportTypeDialog dialog;

    /**
     * Mirrors solvedFlag == 1; the solved toggle sends its negation to the server.
     */
    private boolean isSolved;
    /**
     * Id of the reply being edited; empty or null means the next send creates a new reply, and it
     * is reset after each successful save.
     */
    private String saveResponseId;
    private BlockReportItemAdapter itemAdapter;

    /**
     * Date from the launch intent, passed on only when the report is opened for editing.
     */
    private String date;
    /**
     * Position of the tapped photo within the adapter's photo list, used when the photo viewer
     * opens after all downloads finish.
     */
    private int showPhotoIndex;
    /**
     * True when the summary's scout type is 2; it decides whether the editor opens as an alert and
     * is the fallback in getScoutType.
     */
    private boolean isAlertType;
    /**
     * Media item last tapped, remembered across the permission check so permissionGranted knows
     * what to open.
     */
    private ReportMediaItem showMediaItem;

    /**
     * Casts context to AppCompatActivity, so it must be called from one; the summary and date
     * travel as the extras "data" and "date" that init reads back.
     */
    public static void start(Context context, ScoutsVo data, String date) {
        Intent i = new Intent(context, ReportDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("date", date);
        i.putExtras(bundle);
        ((AppCompatActivity) context).startActivityForResult(i, ACTION_REPORT_DETAIL);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);
    }

    /**
     * Sets RESULT_OK on every exit path, including the close button, a successful delete and a
     * failed load, before finishing with a slide-down animation.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        overridePendingTransition(0, R.anim.activity_out_top_to_down);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return false;
    }

    /**
     * With no summary in the intent the list stays empty and nothing is fetched. Scout type 2
     * shows the solved toggle; the detail type picks white text for undefined, comment, open alert
     * and emergency agronomist reports, and black for solved alerts and plain agronomist reports.
     */
    @Override
    protected void init() {
        mScoutsVo = (ScoutsVo) getIntent().getExtras().getSerializable("data");
        date = getIntent().getExtras().getString("date");

        itemAdapter = new BlockReportItemAdapter(mContext);
        itemAdapter.setMenuClickListener(menuClickListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(mLayoutManager);
        rlList.setAdapter(itemAdapter);

        if (mScoutsVo != null) {
            isAlertType = mScoutsVo.getScoutType() == 2;
            vSolved.setVisibility(isAlertType ? View.VISIBLE : View.GONE);
            ScoutsDataFilter.INSTANCE.setBackGroundColor(mContext, mScoutsVo, lvContent);
            switch (ScoutsDataFilter.INSTANCE.getScoutDetailType(mScoutsVo)) {
                case UNDEF:
                case COMMENT:
                case ALERT:
                case AGRONOMIST_EMERGENCY:
                    changeTextColorWhite();
                    break;
                case ALERT_SOLVED:
                case AGRONOMIST:
                    changeTextColorBlack();
                    break;
            }

            // The full report arrives asynchronously; until then mScout is null.
            requestScoutGet();
        }
    }


    private void changeTextColorWhite() {
        itemAdapter.setTextColor(R.color.colorWhite);
        itemAdapter.setLikeImage(R.drawable.like_on, R.drawable.like_off);
        for (View e : colorChangeView) {
            e.setSelected(false);
        }
    }

    private void changeTextColorBlack() {
        itemAdapter.setTextColor(R.color.colorBlack);
        itemAdapter.setLikeImage(R.drawable.like_on_black, R.drawable.like_off_black);
        for (View e : colorChangeView) {
            e.setSelected(true);
        }
    }

    private void requestScoutGet() {
        NetworkUtils.getInstance().requestScoutGet(mScoutsVo.getId(), new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                mScout = (Scout) data;
                setScoutInfo();
            }

            @Override
            public void onFinish(boolean isSucc) {
                super.onFinish(isSucc);

                // Without the full report nothing can be shown, so on failure the only choice the
                // dialog offers leaves the screen.
                if (!isSucc) {
                    new MyAlertDialog(mContext).builder()
                            .setTitle(getString(R.string.information_title))
                            .setMsg(getString(R.string.information_data_request_error))
                            .setPositiveButton(getString(R.string.error_btn_close), v -> onBackPressed()).show();
                }
            }
        });
    }


    // position 0 deletes the whole report, otherwise the reply at position - 1
    private void requestDeleteScout(int position) {
        if (position == 0) {
            NetworkUtils.getInstance().requestScoutDelete(mScout.getId(), new SimpleCallback(mContext, true) {
                @Override
                public void doSuccess(String msg, Object data) {
                    super.doSuccess(msg, data);
                }

                @Override
                public void onFinish(boolean isSucc) {
                    super.onFinish(isSucc);
                    if (isSucc) {
                        // Once the report itself is deleted there is nothing left to show, so the
                        // screen closes with RESULT_OK.
                        onBackPressed();
                    }
                }
            });
        } else {
            // Deleting a reply is a save-response call with action "3" and empty text. The index
            // is position - 1 because position 0 is the report itself, so position 2 removes the
            // second reply. On success the reply is removed from the local list instead of
            // refetching.
            NetworkUtils.getInstance().requestSaveResponse(SharedPrefsUtil.getStringValue("user_login_user_id"),
                    mScout.getId(), mScout.getResponses().get(position - 1).getResponseId(),
                    "3", "", new SimpleCallback(mContext, true) {
                        @Override
                        public void doSuccess(String msg, Object data) {
                            super.doSuccess(msg, data);
                            mScout.getResponses().remove(position - 1);
                            itemAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Action code "1" creates a new reply and "2" updates the reply named by saveResponseId. On
     * success the server's full reply list replaces the local one, so both cases refresh the list
     * the same way.
     */
    private void requestSaveResponse(String text) {
        NetworkUtils.getInstance().requestSaveResponse(SharedPrefsUtil.getStringValue("user_login_user_id"),
                mScout.getId(), saveResponseId, TextUtils.isEmpty(saveResponseId) ? "1" : "2", text, new SimpleCallback(mContext, true) {
                    @Override
                    public void doSuccess(String msg, Object data) {
                        super.doSuccess(msg, data);
                        List<SResponse> responses = (List<SResponse>) data;

                        mScout.setResponses(responses);

                        itemAdapter.notifyDataSetChanged();

                        // Clearing the input and saveResponseId returns the send button to
                        // new-reply mode.
                        etComment.setText(null);
                        etComment.clearFocus();

                        saveResponseId = null;

                    }
                });
    }

    /**
     * State changes only after the server accepts. The background is set directly to the alert or
     * solved-alert colour rather than through ScoutsDataFilter, and the text colour follows: black
     * when solved, white when not.
     */
    private void requestSetSolved(boolean solved) {
        NetworkUtils.getInstance().requestScoutSetSolved(mScout.getId(), mScoutsVo.getBlockId(), solved, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String msg, Object data) {
                super.doSuccess(msg, data);
                isSolved = solved;
                mScout.setSolvedFlag(isSolved ? 1 : 0);
                ivSolved.setImageResource(isSolved ? R.drawable.check_on_report : R.drawable.check_off);
                lvContent.setBackgroundColor(ContextCompat.getColor(mContext, isSolved ? R.color.colorReportTypeAlertSolved : R.color.colorReportTypeAlert));
                if (isSolved) {
                    changeTextColorBlack();
                } else {
                    changeTextColorWhite();
                }
            }
        });
    }

    /**
     * Called only from requestScoutGet's success. isSolved is seeded here so that the first toggle
     * sends the opposite of the server's value.
     */
    private void setScoutInfo() {
        if (mScout != null) {
            isSolved = mScout.getSolvedFlag() == 1;
            ivSolved.setImageResource(mScout.getSolvedFlag() == 1 ? R.drawable.check_on_report : R.drawable.check_off);
            ScoutsDataFilter.INSTANCE.setBackGroundColor(mContext, mScoutsVo, lvContent);
            itemAdapter.setScout(mScout);
            itemAdapter.setScoutsVo(mScoutsVo);
        }
    }

    /**
     * A local copy is used first: the item's own file, then a previously downloaded temp file;
     * only if neither exists is the file fetched. The download id comes from the voice, else the
     * video, else the photo, else an empty string, so an item with both a photo and a voice sends
     * the voice id. Loading is hidden here only on failure; on success the download handler hides
     * it.
     */
    private void onPlayMedia(ReportMediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(mediaItem.getFilePath())) {
            onShowMedia(mediaItem.getMediaType(), mediaItem.getFilePath());
        } else if (!TextUtils.isEmpty(mediaItem.getTempFilePath())) {
            onShowMedia(mediaItem.getMediaType(), mediaItem.getTempFilePath());
        } else {
            String photo = mediaItem.getsPhoto() != null ? mediaItem.getsPhoto().getId() : "";
            String id = mediaItem.getsMove() != null ? mediaItem.getsMove().getId() : photo;
            id = mediaItem.getsVoice() != null ? mediaItem.getsVoice().getId() : id;
            showLoading();
            NetworkUtils.getInstance().requestScoutGetFile(id, mediaItem.getMediaType(), new SimpleCallback(mContext, false) {
                @Override
                public void doSuccess(String msg, Object data) {
                    super.doSuccess(msg, data);
                    Response response = (Response) data;
                    onMediaDownload(mediaItem, response);
                }

                @Override
                public void onFinish(boolean isSucc) {
                    super.onFinish(isSucc);
                    if (!isSucc) {
                        hideLoading();
                    }
                }
            });
        }
    }


    /**
     * Runs on a new thread because reading the response body blocks. Photos are decoded by Glide,
     * saved as a bitmap to a cache path, and then downloadAllImages continues with the next
     * missing photo. Videos and voice clips are streamed straight to a cache file and shown.
     */
    private void onMediaDownload(ReportMediaItem mediaItem, Response response) {
        new Thread() {
            @Override
            public void run() {
                if (mediaItem.getMediaType().equals("photos")) {
                    try {
                        Glide.with(mContext).asBitmap().load(response.getRawResponse().body().bytes()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                String path = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                                ImageUtil.saveBitmap(resource, path);
                                mediaItem.setTempFilePath(path);
                                // The temp path must be recorded before continuing:
                                // downloadAllImages skips items that have one, so without it the
                                // same photo would be fetched again.
                                downloadAllImages();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoading();
                    }

                } else if (mediaItem.getMediaType().equals("movies")) {
                    String path = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                    FileUtils.inputStreamToFile(response.getRawResponse().body().byteStream(), new File(path));
                    mediaItem.setTempFilePath(path);
                    // This runs on the worker thread; onShowMedia posts the dialog through
                    // mHandler.
                    onShowMedia(mediaItem.getMediaType(), path);
                    hideLoading();
                } else if (mediaItem.getMediaType().equals("voices")) {
                    String path = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                    FileUtils.inputStreamToFile(response.getRawResponse().body().byteStream(), new File(path));
                    mediaItem.setTempFilePath(path);
                    onShowMedia(mediaItem.getMediaType(), path);
                    hideLoading();
                }
            }
        }.start();
    }

    /**
     * Photos are not shown here; they open through ShowPhotosDialog in downloadAllImages. Posting
     * through mHandler is needed because one caller is the download thread.
     */
    private void onShowMedia(String type, String filePath) {
        mHandler.post(() -> {
            if (type.equals("movies") || type.equals("voices")) {
                ShowMovesDialog.newInstance(filePath).show(getSupportFragmentManager(), "_showVoices");
            }
        });
    }

    // Fetches the next missing photo; each finished download calls back here until all are cached
    private void downloadAllImages() {
        List<ReportMediaItem> photoList = itemAdapter.getPhotosList();
        if (!isAllPhotoInDownload()) {
            // Only the first missing photo is requested, then the loop breaks, and that photo's
            // download handler calls this method again. With three photos and only the first
            // cached, the calls fetch the second, then the third, and the next call finds none
            // missing and opens the viewer at showPhotoIndex.
            for (ReportMediaItem item : photoList) {
                if (TextUtils.isEmpty(item.getFilePath()) &&
                        TextUtils.isEmpty(item.getTempFilePath())) {
                    String photo = item.getsPhoto().getId();
                    NetworkUtils.getInstance().requestScoutGetFile(photo, item.getMediaType(), new SimpleCallback(mContext, false) {
                        @Override
                        public void doSuccess(String msg, Object data) {
                            super.doSuccess(msg, data);
                            Response response = (Response) data;
                            onMediaDownload(item, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            if (!success) {
                                hideLoading();
                            }
                        }
                    });
                    break;
                }
            }
        } else {
            hideLoading();
            ShowPhotosDialog.newInstance(showPhotoIndex, photoList).show(getSupportFragmentManager(), "showPhotos");
        }
    }

    /**
     * Returns true for an empty list, so the viewer then opens at once.
     */
    private boolean isAllPhotoInDownload() {
        List<ReportMediaItem> list = itemAdapter.getPhotosList();
        for (ReportMediaItem item : list) {
            if (TextUtils.isEmpty(item.getFilePath()) &&
                    TextUtils.isEmpty(item.getTempFilePath())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Close leaves the screen. Send trims the comment and ignores blank text, and asks for
     * confirmation first when an existing reply is being edited. The solved toggle works only
     * after the full report has loaded.
     */
    @OnClick({R.id.btn_close, R.id.btn_send, R.id.lv_solved})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_send:
                String text = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(saveResponseId)) {
                        new MyAlertDialog(mContext).builder()
                                .setMsg(getString(R.string.information_msg_save_modification))
                                .setNegativeButton(getString(R.string.notice_btn_no), null)
                                .setPositiveButton(getString(R.string.notice_btn_yes), view -> requestSaveResponse(text)).show();
                    } else {
                        requestSaveResponse(text);
                    }
                }
                break;
            case R.id.lv_solved:
                if (mScout != null) {
                    requestSetSolved(!isSolved);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the report edit with "edited" set closes this screen as well.
        if (requestCode == AddCropReportActivity.ACTION_CREATE_REPORT
                && data != null && data.getBooleanExtra("edited", false)) {
            onBackPressed();
        }
    }

    /**
     * Both choices start a new report prefilled from this one. Deep copies keep the shown report
     * untouched, the type is forced to alert (2) or comment (1), and the copied report's id is
     * blanked so it is saved as a new report. The copy is stored as JSON in shared preferences
     * under the same key the edit path uses.
     */
    private SelectReportTypeDialog.ResultListener selectReportTypeListener = new SelectReportTypeDialog.ResultListener() {
        @Override
        public void onAlertClick() {
            ScoutsVo vo = mScoutsVo.deepCopy();
            vo.setScoutType(2);
            Scout scout = mScout.deepCopy();
            scout.setId("");
            SharedPrefsUtil.setStringValue("key_edited_block_report", new Gson().toJson(scout));
            AddCropReportActivity.startWithCreate(mContext, vo.getBlockId(), true, "", vo);
        }

        @Override
        public void onCommentClick() {
            ScoutsVo vo = mScoutsVo.deepCopy();
            vo.setScoutType(1);
            Scout scout = mScout.deepCopy();
            scout.setId("");
            SharedPrefsUtil.setStringValue("key_edited_block_report", new Gson().toJson(scout));
            AddCropReportActivity.startWithCreate(mContext, vo.getBlockId(), false, "", vo);
        }
    };

    /**
     * Storing the dialog in the field lets getNowScreenObject report the chooser screen when
     * analytics asks for it.
     */
    private void funcDialogCallbackReportQuote() {
        try {
            dialog = SelectReportTypeDialog.newInstance(selectReportTypeListener);
            dialog.show(getSupportFragmentManager(), "_SelectReportType");
            AnalyticsUtils.INSTANCE.checkUpdateScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current report, id included, goes into shared preferences before the editor opens in
     * update mode with the original alert flag and date.
     */
    private void funcDialogCallbackReportEdit() {
        try {
            SharedPrefsUtil.setStringValue("key_edited_block_report", new Gson().toJson(mScout));
            AddCropReportActivity.startWithUpdate(mContext, mScoutsVo.getBlockId(), isAlertType, date, mScoutsVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole report is deleted only after confirmation, through position 0.
     */
    private void funcDialogCallbackReportDelete() {
        new MyAlertDialog(mContext).builder()
                .setMsg(getString(R.string.notice_msg_delete_alert))
                .setNegativeButton(getString(R.string.notice_btn_no), null)
                .setPositiveButton(getString(R.string.notice_btn_yes), view -> requestDeleteScout(0)).show();
    }

    /**
     * The string array and dialog tag depend on the report kind, and the tag is what
     * onSettingDialogFragmentCallback switches on. Agronomist reports (type 3) get a fuller menu
     * when the user may update them.
     */
    BlockReportItemAdapter.MenuClickListener menuClickListener = new BlockReportItemAdapter.MenuClickListener() {
        @Override
        public void onContentClick(int i) {
            if (mScoutsVo.getScoutType() == 3) {
                if (mScout.getCanUpdate()) {
                    SelectConfirmDialog.newInstance(getResources().getStringArray(R.array.record_menu_agronomist_self), null).show(getSupportFragmentManager(), "agronomist_self_content");
                } else {
                    SelectConfirmDialog.newInstance(getResources().getStringArray(R.array.record_menu_agronomist), null).show(getSupportFragmentManager(), "agronomist_content");
                }
            } else {
                SelectConfirmDialog.newInstance(getResources().getStringArray(R.array.record_menu), null).show(getSupportFragmentManager(), "self_content");
            }
        }

        @Override
        public void onResponseClick(int position) {
            // The tag is the reply position as text, which can never equal one of the three fixed
            // tags, so the callback's default branch handles it.
            SelectConfirmDialog.newInstance(getResources().getStringArray(R.array.record_menu), null).show(getSupportFragmentManager(), String.valueOf(position));
        }
    };

    /**
     * Indices follow the order of the string arrays. On the agronomist menu only index 0 (quote)
     * acts; on the user's own agronomist menu 0 quotes, 1 edits and any other index deletes; on
     * the ordinary report menu 0 edits and any other index deletes.
     */
    @Override
    public void onSettingDialogFragmentCallback(String tag, int which) {
        switch (tag) {
            case "agronomist_content": {
                switch (which) {
                    case 0: {
                        funcDialogCallbackReportQuote();
                        break;
                    }
                }
                break;
            }
            case "agronomist_self_content": {
                switch (which) {
                    case 0: {
                        funcDialogCallbackReportQuote();
                        break;
                    }
                    case 1: {
                        funcDialogCallbackReportEdit();
                        break;
                    }
                    default: {
                        funcDialogCallbackReportDelete();
                        break;
                    }
                }
                break;
            }
            case "self_content": {
                switch (which) {
                    case 0: {
                        funcDialogCallbackReportEdit();
                        break;
                    }
                    default: {
                        funcDialogCallbackReportDelete();
                        break;
                    }
                }
                break;
            }
            default: {
                // the tag holds the position of the reply the menu was opened for
                int position = Utils.stringToInt(tag);
                switch (which) {
                    case 0: {
                        // Editing a reply loads its text into the input with the cursor at the end
                        // and sets saveResponseId, which turns the next send into an update. The
                        // index is position - 1, as in requestDeleteScout.
                        saveResponseId = mScout.getResponses().get(position - 1).getResponseId();
                        etComment.requestFocus();
                        etComment.setText(mScout.getResponses().get(position - 1).getText());
                        etComment.setSelection(etComment.getText().length());
                        break;
                    }
                    default: {
                        new MyAlertDialog(mContext).builder()
                                .setMsg(getString(R.string.notice_msg_delete_reply))
                                .setNegativeButton(getString(R.string.notice_btn_no), null)
                                .setPositiveButton(getString(R.string.notice_btn_yes), view -> requestDeleteScout(position)).show();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Called after the storage permission requested in onDisplay is granted. A photo opens the
     * viewer only once every photo is cached, starting at the tapped one, while other media go
     * through onPlayMedia. If the tapped item is not in the adapter's photo list, indexOf gives
     * -1.
     */
    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        if ("photos".equals(showMediaItem.getMediaType())) {
            showPhotoIndex = itemAdapter.getPhotosList().indexOf(showMediaItem);
            showLoading();
            downloadAllImages();
        } else {
            onPlayMedia(showMediaItem);
        }
    }

    @Override
    public void onDisplay(ReportMediaItem mediaItem) {
        this.showMediaItem = mediaItem;
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public ScreenName getAnalyticsScreen() {
        return getNowScreenObject().getScreen();
    }

    @Override
    public ScreenParams getAnalyticsScreenParams() {
        return getNowScreenObject().getScreenParams();
    }

    /**
     * While the report-type chooser is showing, the screen is reported as the add-select screen
     * with parameter "Q". Otherwise it is the report screen with C, A or S for comment, alert or
     * agronomist, and both use the summary's id.
     */
    @Override
    public ScreenObject getNowScreenObject() {
        if (dialog != null && dialog.isShow()) {
            return new ScreenObject(ScreenName.REPORT_ADD_SELECT, ScreenParams.Companion.makeParams("Q", mScoutsVo.getId()), ScreenParamsName.Companion.makeParamsName());
        } else {
            String scoutType = " ";
            switch (getScoutType()) {
                case COMMENT:
                    scoutType = "C";
                    break;
                case ALERT:
                    scoutType = "A";
                    break;
                case AGRONOMIST:
                    scoutType = "S";
                    break;
            }
            return new ScreenObject(ScreenName.REPORT_SHOW, ScreenParams.Companion.makeParams(scoutType, mScoutsVo.getId()), ScreenParamsName.Companion.makeParamsName());
        }
    }

    /**
     * Reads the type from the summary, falling back to isAlertType (2 or 1) when there is none. 2
     * maps to ALERT, 3 to AGRONOMIST, and anything else, such as 1 or 0, to COMMENT.
     */
    private ScoutType getScoutType() {
        int type = mScoutsVo != null ? mScoutsVo.getScoutType() : isAlertType ? 2 : 1;
        ScoutType scoutType = ScoutType.COMMENT;
        switch (type) {
            case 2:
                scoutType = ScoutType.ALERT;
                break;
            case 3:
                scoutType = ScoutType.AGRONOMIST;
                break;
        }
        return scoutType;
    }

    /**
     * Coarse kinds used only for the analytics parameter, separate from the detail types that
     * choose the colours.
     */
    enum ScoutType {
        COMMENT,
        ALERT,
        AGRONOMIST
    }

}
