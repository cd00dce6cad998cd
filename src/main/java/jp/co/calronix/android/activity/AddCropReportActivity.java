/*
 * Builds the screen where a crop scouting report is written or edited: free text, photos, videos,
 * a soil status level, solved or emergency flags, and the field position. The static launchers
 * pack extras that init reads to pick the layout, bind views and, when editing, rebuild the report
 * from a scout stored as JSON in shared preferences. Saving runs in stages: requestSaveScout sends
 * the report and receives its id, buildMediaRequest picks the media to send on a background
 * thread, and requestSaveScoutFiles uploads them one item at a time. Each item runs through a
 * chain of steps in SerialQueueList, while RequestQueueList starts the items in turn. The
 * completeSize and successSize counters and the comma-joined delete lists are state shared between
 * these stages.
 */
package jp.co.calronix.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.ReportItemAdapter;
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;
import jp.co.calronix.android.adapter.itemdecoration.ReportItemDecoration;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.datafilter.ScoutsDataFilter;
import jp.co.calronix.android.dialog.FieldSelectedDialogFragment;
import jp.co.calronix.android.dialog.SelectConfirmDialog;
import jp.co.calronix.android.dialog.SelectImageDialog;
import jp.co.calronix.android.dialog.ShowMovesDialog;
import jp.co.calronix.android.dialog.ShowPhotosDialog;
import jp.co.calronix.android.dialog.SoilStatusLevelPickerDialog;
import jp.co.calronix.android.fragment.AddCropReportFieldListFragment;
import jp.co.calronix.android.network.CropAPIUtils;
import jp.co.calronix.android.network.GroundShape;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.network.bean.scout.SMove;
import jp.co.calronix.android.network.bean.scout.SPhoto;
import jp.co.calronix.android.network.bean.scout.Scout;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.utils.medias.CompressionUtils;
import jp.co.calronix.android.utils.medias.FileUtils;
import jp.co.calronix.android.utils.medias.ImageCache;
import jp.co.calronix.android.utils.medias.ImagePick;
import jp.co.calronix.android.utils.medias.ImageUtil;
import jp.co.calronix.android.utils.medias.MediaUtils;
import jp.co.calronix.android.utils.medias.StorageSpaceException;

/**
 * Acts as the callback target for the media-type menu, the image picker, the confirm dialog, the
 * field-list fragment and the analytics screen lookup, so all of those results come back into this
 * one activity.
 */
public class AddCropReportActivity extends BaseActivity implements SelectImageDialog.SelectMediaDialogCallback, ImagePick.OnImageListener, SelectConfirmDialog.OnCallbackListener,
        BaseFragment.CalroNixFragmentListener, AnalyticsUtils.AnalyticsActivity {

    /**
     * Report position. It is set from the launch extras, from mScoutsVo in initScout, or from the
     * position picker's result. When it is null, requestSaveScout sends both coordinates as the
     * text "null", because String.valueOf receives a null Double.
     */
    private LatLng latLng;
    /**
     * Id returned by a successful save; onBackPressed reports "edited" as true only once this is
     * non-empty.
     */
    private String scoutId;
    /**
     * Scout being edited, read from shared preferences in initScout; its id goes into the save
     * request, and an empty id is sent when it is null.
     */
    private Scout mScout;
    /**
     * Summary of an existing scout passed in by the ScoutsVo launchers; it decides the scout type,
     * the starting coordinates and the edit-screen analytics id.
     */
    private ScoutsVo mScoutsVo;
    /**
     * Defaults to true when the "isAlert" extra is missing; it shows the solved row and makes a
     * new report save as type 2.
     */
    private boolean isAlertType;
    /**
     * Set by both ScoutsVo launchers. It selects the type-specific layout in init, loads the
     * stored scout, and clears the stored scout again in onDestroy.
     */
    private boolean isEdited;
    /**
     * Set only by the first startWithCreate. With it, photos that exist only on the server are
     * downloaded and uploaded again, and items already marked uploaded are not skipped on retry.
     */
    private boolean isQuote;
    /**
     * Picker for camera, gallery and video; its results come back through onSinglePath and
     * onMultiPaths.
     */
    private ImagePick imagePick;


    @BindView(R.id.et_scouting)
    EditText etScouting;
    @BindView(R.id.rl_images)
    RecyclerView rlImages;
    @BindView(R.id.rl_videos)
    RecyclerView rlVideos;
    @BindView(R.id.cb_check)
    ImageView ivSolved;
    @BindView(R.id.lv_solved)
    View vSolved;
    @BindView(R.id.lv_content)
    View lvContent;
    @BindView(R.id.tv_report_location)
    TextView tvReportLocation;
    @BindView(R.id.lv_fragment)
    View vFragment;
    @BindView(R.id.tv_soil_status_level)
    TextView soilStatusLevel;
    /**
     * Views that changeViewByIsAgronomist hides for agronomist reports and shows for every other
     * type.
     */
    @BindViews({R.id.v_report_video, R.id.rl_videos, R.id.v_soil_status_level, R.id.tv_soil_status_level})
    View[] vReportHideByAgronomist;
    /**
     * Views that changeViewByIsAgronomist shows only for agronomist reports: the location row and
     * the emergency switch.
     */
    @BindViews({R.id.v_report_location, R.id.tv_report_location, R.id.v_emergency})
    View[] vReportOnlyByAgronomist;
    @BindView(R.id.tv_save)
    TextView btnSave;
    /**
     * Title views whose selected state changeTextColorBlack and changeTextColorWhite toggle
     * together.
     */
    @BindViews({R.id.v_report_text, R.id.v_report_image, R.id.v_report_video, R.id.v_soil_status_level,
            R.id.btn_close, R.id.v_report_location, R.id.v_emergency})
    View[] vReportTitles;
    @BindView(R.id.sw_emergency)
    Switch swEmergency;
    @BindView(R.id.iv_emergency)
    ImageView ivEmergency;
    @BindView(R.id.iv_emergency_on)
    ImageView ivEmergencyOn;

    /**
     * Must be set before getLayoutResId is called in init, because it chooses which layout is
     * inflated.
     */
    private boolean isAgronomist = false;
    private boolean isEmergency = false;
    private boolean isSolved;

    /**
     * Holds photo items; created with type 1, which is also the list number in the "mediaMenu"
     * tag.
     */
    private ReportItemAdapter imagesAdapter;
    /**
     * Holds video items; created with type 2, matching the list number 2 in the "mediaMenu" tag.
     */
    private ReportItemAdapter videosAdapter;

    /**
     * Counts upload items that have finished, successful or not; it is reset at the start of each
     * requestSaveScoutFiles run.
     */
    private int completeSize;
    /**
     * Counts upload items that reached the server; compared with the upload count to decide
     * between closing and offering a retry.
     */
    private int successSize;

    /**
     * Field-list overlay. It is created on the first distance-list callback, so it stays null when
     * editing is off or the list comes back empty.
     */
    private AddCropReportFieldListFragment fragment;

    /**
     * 0 means capture with the camera or recorder; any other value means pick from storage (see
     * permissionGranted).
     */
    private int selectAction;
    /**
     * 1 means photo and 2 means video, as set by onMediaTypeSelected and checked in the ImagePick
     * callbacks.
     */
    private int mediaAction;

    /**
     * Stored in checkPermissionAction before a permission request, so that permissionGranted knows
     * which action to resume.
     */
    public static final int ACTION_ADD_MEDIA = 10011;
    public static final int ACTION_SHOW_MEDIA = 10012;

    /**
     * Either ACTION_ADD_MEDIA or ACTION_SHOW_MEDIA; it decides what permissionGranted does after
     * the grant.
     */
    private int checkPermissionAction;
    /**
     * Item chosen in the media menu for viewing; it is read by permissionGranted.
     */
    private ReportMediaItem showMediaItem;
    /**
     * Index of the chosen photo, used as the starting page of ShowPhotosDialog once all photos are
     * local.
     */
    private int showPhotoIndex;
    private String blockId;
    private String date;

    /**
     * Request code that every launcher uses, so the caller can pick up the "edited" flag from
     * onBackPressed's result.
     */
    public static final int ACTION_CREATE_REPORT = 1002;

    /**
     * -1 means no level is chosen. The save button's empty check treats any negative value as
     * unset, and requestSaveScout sends such a value as null.
     */
    private double soilStatusLevelValue = -1;
    /**
     * Comma-joined media types of server files removed in this session, sent with the save
     * request.
     */
    private String deleteFileType;
    /**
     * Comma-joined ids that pair position for position with deleteFileType.
     */
    private String deleteFileId;

    /**
     * Opens the screen with isEdited and isQuote both set, so init loads the stored scout and the
     * save re-uploads its server photos. The context must be an AppCompatActivity because of the
     * cast.
     */
    public static void startWithCreate(Context mContext, String blockId, boolean isAlertType, String date,ScoutsVo mScoutsVo) {
        Intent mIntent = new Intent(mContext, AddCropReportActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("blockId", blockId);
        mBundle.putBoolean("isEdited", true);
        mBundle.putBoolean("isQuote", true);
        mBundle.putBoolean("isAlert", isAlertType);
        mBundle.putString("date", date);
        mBundle.putSerializable("ScoutsVo", mScoutsVo);
        mIntent.putExtras(mBundle);
        ((AppCompatActivity) mContext).startActivityForResult(mIntent,ACTION_CREATE_REPORT);
        ((AppCompatActivity) mContext).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);

    }

    /**
     * Opens a new report whose position is already known, so Save sends the report at once instead
     * of asking for a position first.
     */
    public static void startWithCreate(Context mContext, String blockId, boolean isAlertType, String date, LatLng latLng) {
        Intent mIntent = new Intent(mContext, AddCropReportActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("blockId", blockId);
        mBundle.putParcelable("latLng", latLng);
        mBundle.putBoolean("isAlert", isAlertType);
        mBundle.putString("date", date);
        mIntent.putExtras(mBundle);
        ((AppCompatActivity) mContext).startActivityForResult(mIntent,ACTION_CREATE_REPORT);
        ((AppCompatActivity) mContext).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);

    }

    /**
     * Opens an existing scout for editing. It matches the ScoutsVo startWithCreate except that
     * isQuote stays false, so server photos are not sent again.
     */
    public static void startWithUpdate(Context mContext, String blockId, boolean isAlertType, String date,ScoutsVo mScoutsVo) {
        Intent mIntent = new Intent(mContext, AddCropReportActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("blockId", blockId);
        mBundle.putBoolean("isEdited", true);
        mBundle.putBoolean("isAlert", isAlertType);
        mBundle.putString("date", date);
        mBundle.putSerializable("ScoutsVo", mScoutsVo);
        mIntent.putExtras(mBundle);
        ((AppCompatActivity) mContext).startActivityForResult(mIntent,ACTION_CREATE_REPORT);
        ((AppCompatActivity) mContext).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);

    }

    /**
     * Back first closes the field-list overlay if it is open. Only a second back finishes the
     * screen with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.isShowing()) {
            vFragment.setVisibility(View.GONE);
            fragment.display(false);
        } else {
            Intent intent = new Intent();
            // The "edited" extra is added only when editing; it is true once a save has returned
            // an id.
            if (isEdited) {
                intent.putExtra("edited", !TextUtils.isEmpty(scoutId));
            }
            setResult(RESULT_OK, intent);
            super.onBackPressed();
            overridePendingTransition(0, R.anim.activity_out_top_to_down);
        }
    }

    /**
     * In edit mode it clears the stored scout JSON, so a later edit screen does not load this
     * report by mistake.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isEdited) {
            SharedPrefsUtil.setStringValue("key_edited_block_report", null);
        }
    }

    /**
     * Agronomist reports use their own layout; every other type uses the common one.
     */
    @Override
    protected int getLayoutResId() {
        return isAgronomist ? R.layout.activity_add_report_agro : R.layout.activity_add_report;
    }

    @Override
    protected void init() {
        // The extras must be present; getExtras returning null would make the first getString
        // fail.
        Bundle mBundle = getIntent().getExtras();
        blockId = mBundle.getString("blockId");
        latLng = mBundle.getParcelable("latLng");
        mScout = (Scout) mBundle.getSerializable("scout");
        isAlertType = mBundle.getBoolean("isAlert", true);
        isEdited = mBundle.getBoolean("isEdited", false);
        isQuote = mBundle.getBoolean("isQuote", false);
        date = mBundle.getString("date");
        mScoutsVo = (ScoutsVo) mBundle.getSerializable("ScoutsVo");
        // In edit mode the layout depends on the scout type, so the content view is set and the
        // views are bound here, once isAgronomist is known. UNDEF, COMMENT and ALERT share the
        // common layout.
        if (isEdited) {
            switch (ScoutsDataFilter.INSTANCE.getScoutType(mScoutsVo)) {
                case UNDEF:
                case COMMENT:
                case ALERT:
                    isAgronomist = false;
                    break;
                case AGRONOMIST:
                    isAgronomist = true;
                    break;
            }
            setContentView(getLayoutResId());
            ButterKnife.bind(this);
            ScreenUtils.initScale(findViewById(android.R.id.content));
        }

        // Cropping is turned off, so picked images are added as they are.
        imagePick = ImagePick.init(mContext, this);
        imagePick.setCrop(false);
        // The solved toggle row exists only for alert reports.
        vSolved.setVisibility(isAlertType ? View.VISIBLE : View.GONE);
        rlImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlVideos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlImages.addItemDecoration(new ReportItemDecoration());
        rlVideos.addItemDecoration(new ReportItemDecoration());
        // Both lists scroll sideways and share the same item spacing.
        rlImages.setAdapter(imagesAdapter = new ReportItemAdapter(mContext, 1));
        rlVideos.setAdapter(videosAdapter = new ReportItemAdapter(mContext, 2));
        // "Save" when the position is already fixed (editing, or launched with a LatLng);
        // otherwise "Next", which leads to the position picker.
        if (isEdited || latLng != null) {
            btnSave.setText(R.string.label_report_save);
        } else {
            btnSave.setText(R.string.label_report_next);
        }

        // New reports get a background colour from alert versus comment. Edited ones get theirs
        // from initScout's switch.
        if (isEdited) {
            initScout();
        } else {
            lvContent.setBackgroundColor(ContextCompat.getColor(this, isAlertType ? R.color.colorReportTypeAlert : R.color.colorReportTypeComment));
            changeViewByIsAgronomist(false);
        }

        // The soil level picker is wired only for non-agronomist reports, where the soil row is
        // visible. The callback stores both the label shown and the numeric value sent on save.
        if (!isAgronomist) {
            soilStatusLevel.setOnClickListener(view -> {
                SoilStatusLevelPickerDialog.Companion
                        .newInstance(
                                soilStatusLevel.getText().toString(),
                                status -> {
                                    soilStatusLevel.setText(status.getLabel());
                                    soilStatusLevelValue = status.getValue();
                                    // The callback returns null because it is a Kotlin-style
                                    // function whose result is ignored.
                                    return null;
                                }
                        )
                        .show(getSupportFragmentManager(), "soil_level_dialog");
            });
        }
    }

    /**
     * Rebuilds the edit form from the scout JSON stored under "key_edited_block_report". If that
     * JSON is missing, Gson gives null and the form stays empty.
     */
    private void initScout() {
        mScout = new Gson().fromJson(SharedPrefsUtil.getStringValue("key_edited_block_report"), Scout.class);
        if (mScout != null) {
            // A solved flag of 1 is the only value treated as solved.
            isSolved = mScout.getSolvedFlag() == 1;
            // is comment, is alert, is agGronomist
            switch (ScoutsDataFilter.INSTANCE.getScoutType(mScoutsVo)) {
                case UNDEF:
                case COMMENT:
                    changeViewByIsAgronomist(false);
                    lvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.colorReportTypeComment));
                    break;
                case ALERT:
                    changeViewByIsSolved(isSolved);
                    changeViewByIsAgronomist(false);
                    break;
                case AGRONOMIST:
                    changeViewByIsAgronomist(true);
                    isEmergency = mScout.getEmergencyFlag();
                    swEmergency.setChecked(isEmergency);
                    changeViewByIsEmergency(isEmergency);
                    break;
            }

            // Needs mScoutsVo to be non-null; the stored scout's summary supplies the starting
            // position.
            latLng = new LatLng(mScoutsVo.getLatitude(), mScoutsVo.getLongitude());
            // Requests the field shapes, then ranks fields by distance from latLng. The UI work is
            // moved to the main thread with runOnUiThread.
            GroundShape.INSTANCE.requestGetShape(AddCropReportActivity.this, () -> {
                GroundShape.INSTANCE.updateGPS(latLng.latitude, latLng.longitude);
                runOnUiThread(() -> {
                    List<Map<String, SpannableStringBuilder>> lists = GroundShape.INSTANCE.getDistanceList();
                    if (lists.size() > 0) {
                        // The fragment is added only once; later callbacks just replace its list.
                        // Picking an entry reads that entry's "blockId" and requests that block.
                        if (fragment == null) {
                            fragment = AddCropReportFieldListFragment.getInstance(lists, (distance, position) -> {
                                blockId = distance.get(position).get("blockId").toString();
                                requestBlock(blockId);
                            });
                            getSupportFragmentManager().beginTransaction().add(R.id.lv_fragment, fragment, "_fieldList").commitAllowingStateLoss();
                        } else {
                            fragment.setList(lists);
                        }
                        // The first entry of the distance list is shown as the report's field.
                        tvReportLocation.setText(lists.get(0).get("block"));
                        tvReportLocation.setOnClickListener(nothing -> {
                            vFragment.setVisibility(View.VISIBLE);
                            fragment.display(true);
                        });
                    }
                });
                return null;
            });

            // Puts the cursor after the restored text.
            etScouting.setText(mScout.getScouting());
            etScouting.setSelection(etScouting.getText().length());
            // Server photos become items that hold only sPhoto, with no file path. Viewing or
            // quoting them therefore needs a download first.
            if (mScout.getPhotos() != null && mScout.getPhotos().size() > 0) {
                List<ReportMediaItem> ReportMediaItems = new ArrayList<>();
                for (SPhoto photo : mScout.getPhotos()) {
                    ReportMediaItem mReportMediaItem = new ReportMediaItem();
                    mReportMediaItem.setsPhoto(photo);
                    mReportMediaItem.setMediaType("photos");
                    ReportMediaItems.add(mReportMediaItem);
                }
                imagesAdapter.addItems(ReportMediaItems);
            }
            if (mScout.getMovies() != null && mScout.getMovies().size() > 0) {
                List<ReportMediaItem> ReportMediaItems = new ArrayList<>();
                for (SMove move : mScout.getMovies()) {
                    ReportMediaItem mReportMediaItem = new ReportMediaItem();
                    mReportMediaItem.setsMove(move);
                    mReportMediaItem.setMediaType("movies");
                    ReportMediaItems.add(mReportMediaItem);
                }
                videosAdapter.addItems(ReportMediaItems);
            }

            // Restores the soil label by matching the stored value against the known levels. When
            // nothing matches, the label stays as it is and soilStatusLevelValue stays -1.
            Double value = mScout.getSoilStatusLevel();
            if (value != null) {
                List<ScoutsDataFilter.SoilStatus> list = ScoutsDataFilter.INSTANCE.getSoilStatusList(BaseApplication.getContext());
                for (ScoutsDataFilter.SoilStatus status : list) {
                    if (value == status.getValue()) {
                        soilStatusLevel.setText(status.getLabel());
                        soilStatusLevelValue = status.getValue();
                    }
                }
            }
            mScout.getSoilStatusLevel();
        }
    }

    /**
     * Wraps newly picked local files as photo items whose file path marks them as local. A null
     * list adds nothing.
     */
    private void addPhotoItems(List<String> paths) {

        if (paths != null) {
            List<ReportMediaItem> ReportMediaItems = new ArrayList<>();
            for (String path : paths) {
                ReportMediaItem mReportMediaItem = new ReportMediaItem();
                mReportMediaItem.setMediaType("photos");
                mReportMediaItem.setFilePath(path);
                ReportMediaItems.add(mReportMediaItem);
            }
            imagesAdapter.addItems(ReportMediaItems);
        }
    }

    /**
     * Wraps a local video file as a movie item, in the same way as addPhotoItems.
     */
    private void addMoveItems(List<String> paths) {

        if (paths != null) {
            List<ReportMediaItem> ReportMediaItems = new ArrayList<>();
            for (String path : paths) {
                ReportMediaItem mReportMediaItem = new ReportMediaItem();
                mReportMediaItem.setMediaType("movies");
                mReportMediaItem.setFilePath(path);
                ReportMediaItems.add(mReportMediaItem);
            }
            videosAdapter.addItems(ReportMediaItems);
        }
    }

    /**
     * Plays one item from the first source available: its local file, then an earlier cached
     * download, and otherwise a download by id. A null item does nothing.
     */
    private void onPlayMedia(final ReportMediaItem mediaItem) {
        if (mediaItem != null) {
            if (!TextUtils.isEmpty(mediaItem.getFilePath())) {
                onShowMedia(mediaItem.getMediaType(), mediaItem.getFilePath());
            } else if (!TextUtils.isEmpty(mediaItem.getTempFilePath())) {
                onShowMedia(mediaItem.getMediaType(), mediaItem.getTempFilePath());
            } else {
                // The id comes from the last non-null of photo, movie and voice. If none is set,
                // an empty id is requested.
                String mediaId = "", fileType = "";
                mediaId = mediaItem.getsPhoto() != null ? mediaItem.getsPhoto().getId() : mediaId;
                mediaId = mediaItem.getsMove() != null ? mediaItem.getsMove().getId() : mediaId;
                mediaId = mediaItem.getsVoice() != null ? mediaItem.getsVoice().getId() : mediaId;
                fileType = mediaItem.getMediaType();

                // The loading indicator stays up on success, since onMediaDownload hides it once
                // the file is written; here it is hidden only when the request fails.
                showLoading();
                NetworkUtils.getInstance().requestScoutGetFile(mediaId, fileType, new SimpleCallback(mContext, false) {

                    @Override
                    public void doSuccess(String tag, Object o) {
                        super.doSuccess(tag, o);
                        Response response = ((Response) o);
                        onMediaDownload(mediaItem, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (!success) {
                            hideLoading();
                        }
                    }
                });
            }
        }
    }

    /**
     * Writes a downloaded file to the media cache on a new thread and records it as the item's
     * temp path. Photos are decoded to a bitmap and saved, then downloadAllImages continues.
     * Movies and voices are streamed straight to a file and played.
     */
    private void onMediaDownload(final ReportMediaItem mediaItem, final Response response) {
        new Thread() {

            @Override
            public void run() {
                if (mediaItem.getMediaType().equals("photos")) {
                    try {
                        // If reading the body fails, the loading indicator is hidden and the
                        // download chain stops.
                        byte[] bytes = response.getRawResponse().body().bytes();
                        Glide.with(mContext).asBitmap().load(bytes).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                String mediaFileName = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                                ImageUtil.saveBitmap(resource, mediaFileName);
                                mediaItem.setTempFilePath(mediaFileName);
                                downloadAllImages();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                } else if (mediaItem.getMediaType().equals("movies")) {
                    // The cache file name is derived from the media type, so movies and voices are
                    // written under their own type.
                    String mediaFileName = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                    FileUtils.inputStreamToFile(response.getRawResponse().body().byteStream(), new File(mediaFileName));
                    mediaItem.setTempFilePath(mediaFileName);
                    onShowMedia(mediaItem.getMediaType(), mediaFileName);
                    hideLoading();
                } else if (mediaItem.getMediaType().equals("voices")) {
                    String mediaFileName = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                    FileUtils.inputStreamToFile(response.getRawResponse().body().byteStream(), new File(mediaFileName));
                    mediaItem.setTempFilePath(mediaFileName);
                    onShowMedia(mediaItem.getMediaType(), mediaFileName);
                    hideLoading();
                }
            }

        }.start();
    }

    /**
     * Posted to the handler so the dialog is shown from the main thread. Photos are skipped here
     * because they open in ShowPhotosDialog once every photo is local.
     */
    private void onShowMedia(String mediaType, String filePath) {
        mHandler.post(() -> {
            if (!mediaType.equals("photos")) {
                ShowMovesDialog.newInstance(filePath).show(getSupportFragmentManager(), "_showVoices");
            }
        });
    }

    /**
     * Fetches missing photos one at a time. Each finished download calls this method again through
     * onMediaDownload, until every photo has a path. For example, with three photos of which two
     * are only on the server, there are two requests in turn, and then the dialog opens at
     * showPhotoIndex.
     */
    private void downloadAllImages() {

        List<ReportMediaItem> ReportMediaItems = imagesAdapter.getMediaItems();
        if (!isAllPhotoInDownload()) {

            for (final ReportMediaItem mediaItem : ReportMediaItems) {
                if (TextUtils.isEmpty(mediaItem.getFilePath()) && TextUtils.isEmpty(mediaItem.getTempFilePath())) {

                    String mediaId = "", fileType = "";
                    // Assumes every photo without a path came from the server and so carries an
                    // sPhoto.
                    mediaId = mediaItem.getsPhoto().getId();
                    fileType = mediaItem.getMediaType();

                    NetworkUtils.getInstance().requestScoutGetFile(mediaId, fileType, new SimpleCallback(mContext, false) {

                        @Override
                        public void doSuccess(String tag, Object o) {
                            super.doSuccess(tag, o);
                            Response response = ((Response) o);
                            onMediaDownload(mediaItem, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            if (!success) {
                                hideLoading();
                            }
                        }

                    });
                    // Stops after the first missing photo; the next one is requested only when
                    // this download completes.
                    break;
                }
            }
        } else {
            hideLoading();
            ShowPhotosDialog.newInstance(showPhotoIndex, ReportMediaItems).show(getSupportFragmentManager(), "showPhotos");
        }
    }

    /**
     * Returns true when every photo has a local or cached path, and also for an empty list.
     */
    private boolean isAllPhotoInDownload() {
        boolean isDownload = true;
        List<ReportMediaItem> ReportMediaItems = imagesAdapter.getMediaItems();
        for (final ReportMediaItem mediaItem : ReportMediaItems) {
            if (TextUtils.isEmpty(mediaItem.getFilePath()) && TextUtils.isEmpty(mediaItem.getTempFilePath())) {
                isDownload = false;
                break;
            }
        }
        return isDownload;
    }

    /**
     * A local file is simply dropped from its list. A server file is also appended to the delete
     * lists sent with the next save. For example, deleting photo p1 and then movie m2 gives
     * deleteFileType "photos,movies" and deleteFileId "p1,m2".
     */
    private void doDeleteMedia(ReportMediaItem mediaItem) {
        if (!TextUtils.isEmpty(mediaItem.getFilePath())) {

            onMediaDeleted(mediaItem);
        } else {
            // The movie id wins over the photo id when both are set; with neither, an empty id is
            // appended.
            String scoutFileId = "";
            String mediaId = mediaItem.getsPhoto() != null ? mediaItem.getsPhoto().getId() : "";
            scoutFileId = mediaId;
            mediaId = mediaItem.getsMove() != null ? mediaItem.getsMove().getId() : mediaId;
            scoutFileId = mediaId;
            // The first entry is stored without a comma so that both lists stay in step.
            if (TextUtils.isEmpty(deleteFileType)) {
                deleteFileType = mediaItem.getMediaType();
            } else {
                deleteFileType += "," + mediaItem.getMediaType();
            }
            if (TextUtils.isEmpty(deleteFileId)) {
                deleteFileId = scoutFileId;
            } else {
                deleteFileId += "," + scoutFileId;
            }
            onMediaDeleted(mediaItem);
        }

    }

    /**
     * Removes the item from the list that matches its type; any other type is ignored.
     */
    private void onMediaDeleted(ReportMediaItem mediaItem) {

        switch (mediaItem.getMediaType()) {
            case "photos":
                imagesAdapter.deleteItem(mediaItem);
                break;

            case "movies":
                videosAdapter.deleteItem(mediaItem);
                break;
        }
    }

    /**
     * Sends the report fields and, on success, keeps the returned scout id for the media uploads
     * that follow.
     */
    private void requestSaveScout() {

        // An existing scout keeps its own type. A new one is 2 for an alert and 1 for a comment.
        int scoutType = (mScoutsVo != null) ? mScoutsVo.getScoutType() : (isAlertType ? 2 : 1);

        // An empty id asks for a new scout; a level below zero is sent as null.
        CropAPIUtils.INSTANCE.requestScoutSave(
                mScout != null ? mScout.getId() : "",
                blockId,
                String.valueOf(latLng != null ? latLng.latitude : null),
                String.valueOf(latLng != null ? latLng.longitude : null),
                scoutType,
                etScouting.getText().toString(),
                isSolved ? 1 : 0,
                isEmergency,
                date,
                deleteFileType,
                deleteFileId,
                soilStatusLevelValue < 0 ? null : soilStatusLevelValue,
                new SimpleCallback(mContext, true) {

                    @Override
                    public void doSuccess(String tag, Object o) {
                        super.doSuccess(tag, o);
                        scoutId = (String) o;
                        buildMediaRequest();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }


    /**
     * Runs off the main thread to collect the items to upload, building thumbnail data for local
     * files as it goes. It then hands them to requestSaveScoutFiles on the main thread. With
     * nothing to send, it closes the screen.
     */
    private void buildMediaRequest() {

        new Thread() {

            @Override
            public void run() {
                // The loading dialog is posted to the main thread because this code runs on a
                // worker thread.
                mHandler.post(() -> showLoading(true, 100));
                List<ReportMediaItem> imagesList = imagesAdapter.getMediaItems();
                List<ReportMediaItem> videosList = videosAdapter.getMediaItems();

                List<ReportMediaItem> uploads = new ArrayList<>();
                // Local photos always go. Server-only photos go only when quoting, so that the
                // copied report gets its own files.
                if (imagesList != null && imagesList.size() > 0) {
                    for (ReportMediaItem mediaItem : imagesList) {
                        if (!TextUtils.isEmpty(mediaItem.getFilePath())) {
                            mediaItem.initThumbInfo(mContext);
                            uploads.add(mediaItem);
                        } else {
                            if (isQuote) {
                                uploads.add(mediaItem);
                            }
                        }
                        try {
                            sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Only local videos are uploaded; server videos are never sent again.
                if (videosList != null && videosList.size() > 0) {
                    for (ReportMediaItem mediaItem : videosList) {

                        if (!TextUtils.isEmpty(mediaItem.getFilePath())) {
                            mediaItem.initThumbInfo(mContext);
                            uploads.add(mediaItem);
                        }
                        try {
                            sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Each list access and upload start is handed back to the main thread through
                // mHandler.
                if (uploads.size() > 0) {

                    mHandler.post(() -> {
                        requestSaveScoutFiles(uploads);
                    });
                } else {

                    hideLoading();
                    mHandler.post(() -> onBackPressed());
                }
            }
        }.start();
    }


    /**
     * Builds, for each item, a four-step chain. Step 0 fetches the server file when there is no
     * local copy; step 1 decodes and caches it as a bitmap; step 2 builds the thumbnail; step 3
     * compresses photos and uploads. The items run one after another through RequestQueueList, and
     * each finished item moves the queue on.
     */
    private void requestSaveScoutFiles(final List<ReportMediaItem> uploads) {

        successSize = 0;
        completeSize = 0;

        updateProgressText(String.format("%s %d/%d", getResources().getString(R.string.uploading), successSize, uploads.size()));
        RequestQueueList requestQueueList = new RequestQueueList();
        for (final ReportMediaItem mediaItem : uploads) {

            // Each item gets its own queue so that its step index does not interfere with other
            // items.
            SerialQueueList<StreamData> serialQueueList = new SerialQueueList<>(this);

            // Items that reached the server on an earlier try count as done at once, so a retry
            // only sends failures. For example, after 2 of 3 succeeded, the retry counts 2
            // immediately and queues 1. When quoting, nothing is skipped.
            if (mediaItem.isUploaded() && !isQuote) {

                completeSize++;
                successSize++;
                updateProgressText(String.format("%s %d/%d", getResources().getString(R.string.uploading), successSize, uploads.size()));
                if (completeSize == uploads.size()) {

                    hideLoading();
                }
            } else {

                serialQueueList.list.add(
                        new SerialQueueList.SerialRunnable() {
                            @Override
                            public void run() {

                                // Step 0 reads the item from the data set by the RequestQueueList
                                // starter.
                                ReportMediaItem mediaItem = ((StreamData) streamData).mediaItem;
                                if (TextUtils.isEmpty(mediaItem.getFilePath()) && TextUtils.isEmpty(mediaItem.getTempFilePath())) {
                                    String mediaId = "", fileType = "";
                                    // The id comes from the last non-null of photo, movie and
                                    // voice, as in onPlayMedia.
                                    mediaId = mediaItem.getsPhoto() != null ? mediaItem.getsPhoto().getId() : "";
                                    mediaId = mediaItem.getsMove() != null ? mediaItem.getsMove().getId() : mediaId;
                                    mediaId = mediaItem.getsVoice() != null ? mediaItem.getsVoice().getId() : mediaId;
                                    fileType = mediaItem.getMediaType();

                                    NetworkUtils.getInstance().requestScoutGetFile(mediaId, fileType, new SimpleCallback(mContext, false) {

                                        @Override
                                        public void doSuccess(String tag, Object o) {
                                            super.doSuccess(tag, o);
                                            Response response = ((Response) o);
                                            // The downloaded response moves to step 1 on a new
                                            // thread, because step 1 reads the whole body.
                                            serialQueueList.nextNewThread(new StreamData(((StreamData) streamData).mediaItem, response));
                                        }

                                        @Override
                                        public void onFinish(boolean success) {
                                            super.onFinish(success);
                                            // A failed fetch ends this item's chain, counts it as
                                            // finished and starts the next item.
                                            if (!success) {
                                                onUploadItemFinished(uploads, requestQueueList);
                                            }
                                        }

                                    });
                                } else if (TextUtils.isEmpty(mediaItem.getFilePath())) {
                                    // With only a cached download, that file becomes the file
                                    // path, step 1 is passed over, and step 2 builds the thumbnail.
                                    mediaItem.setFilePath(mediaItem.getTempFilePath());
                                    serialQueueList.skip();
                                    serialQueueList.nextNewThread((StreamData) streamData);
                                } else {
                                    // A file that is already local had its thumbnail built in
                                    // buildMediaRequest. The index therefore moves past steps 1
                                    // and 2, and step 3 runs on the current thread.
                                    serialQueueList.skip();
                                    serialQueueList.skip();
                                    serialQueueList.next((StreamData) streamData);
                                }
                            }
                        });
                serialQueueList.list.add(
                        new SerialQueueList.SerialRunnable() {
                            @Override
                            public void run() {

                                // Step 1 decodes the fetched bytes with Glide, saves the bitmap to
                                // the media cache and makes that file the item's path before step
                                // 2.
                                final ReportMediaItem mediaItem = ((StreamData) streamData).mediaItem;
                                Response response = ((StreamData) streamData).response;
                                try {
                                    byte[] bytes = response.getRawResponse().body().bytes();
                                    Glide.with(mContext).asBitmap().load(bytes).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            String mediaFileName = ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType());
                                            ImageUtil.saveBitmap(resource, mediaFileName);
                                            mediaItem.setFilePath(mediaFileName);
                                            serialQueueList.nextNewThread(new StreamData(mediaItem, null));
                                        }
                                    });
                                } catch (IOException e) {
                                    // A read failure ends this item and moves the queue on, posted
                                    // to the main thread.
                                    e.printStackTrace();
                                    mHandler.post(() -> onUploadItemFinished(uploads, requestQueueList));
                                }
                            }
                        }
                );
                serialQueueList.list.add(
                        new SerialQueueList.SerialRunnable() {
                            @Override
                            public void run() {
                                // Step 2 builds the thumbnail on the worker thread, then hands
                                // step 3 to the main thread, where the upload request is started.
                                ReportMediaItem mediaItem = ((StreamData) streamData).mediaItem;
                                mediaItem.initThumbInfo(mContext);
                                serialQueueList.nextUiThread(new StreamData(mediaItem, null));
                            }
                        }
                );
                serialQueueList.list.add(
                        new SerialQueueList.SerialRunnable() {
                            @Override
                            public void run() {
                                // Step 3 uploads a smaller copy for photos, written to a new cache
                                // file, while videos go as they are. The thumbnail, scout id and
                                // voice length are sent together.
                                ReportMediaItem mediaItem = ((StreamData) streamData).mediaItem;
                                String filePath = mediaItem.getFilePath();
                                if (mediaItem.getMediaType().equals("photos")) {
                                    filePath = CompressionUtils.INSTANCE.makeSmallImage(filePath, ImageCache.getMediaCacheFileName(mContext, mediaItem.getMediaType()));
                                }

                                // A final copy is needed because the anonymous callback uses it
                                // for the gallery update.
                                String finalFilePath = filePath;
                                NetworkUtils.getInstance().requestScoutSaveFile(filePath, mediaItem.getThumbPath(), scoutId, mediaItem.getVoiceLength(), new SimpleCallback(mContext, false) {
                                    @Override
                                    public void doSuccess(String tag, Object o) {
                                        super.doSuccess(tag, o);
                                        // The uploaded flag lets a retry skip this item;
                                        // successSize drives both the progress text and the final
                                        // decision.
                                        mediaItem.setUploaded(true);
                                        successSize++;
                                        updateProgressText(String.format("%s %d/%d", getResources().getString(R.string.uploading), successSize, uploads.size()));
                                        MediaUtils.updateMediaToGallery(mContext, mediaItem.getMediaType(), finalFilePath);
                                    }

                                    @Override
                                    public void onFinish(boolean success) {
                                        super.onFinish(success);
                                        // onFinish runs for both outcomes, so every item is
                                        // counted once and the next item starts.
                                        onUploadItemFinished(uploads, requestQueueList);
                                    }
                                });
                            }
                        }
                );
                // Each entry starts its item's chain at step 0 with a fresh StreamData that holds
                // only the item.
                requestQueueList.list.add(
                        () -> {
                            ((SerialQueueList.SerialRunnable) serialQueueList.list.get(0)).setStreamData(new StreamData(mediaItem, null)).run();
                        }
                );
            }
        }

        if (requestQueueList.list.size() > 0) {
            // Only the first item starts here; each later one is started when the previous item
            // finishes.
            requestQueueList.list.get(0).run();
        }
    }

    /**
     * Counts one finished item, whether it succeeded or not, and starts the next item's chain.
     */
    private void onUploadItemFinished(final List<ReportMediaItem> uploads, RequestQueueList requestQueueList) {
        // Progress shows successes, not completions; for example 1 success out of 4 items gives
        // 25. After the last item it waits 500 ms, then closes if all succeeded or asks to retry
        // with the same list.
        completeSize++;
        updateProgress((int) (((float) successSize / uploads.size()) * 100), false);
        requestQueueList.next();
        if (completeSize == uploads.size()) {
            mHandler.postDelayed(() -> {
                hideLoading();
                if (successSize == uploads.size()) {
                    onBackPressed();
                } else {
                    showSelectDialog(
                            null,
                            getString(R.string.failed_to_upload_media),
                            null,
                            view -> onBackPressed(),
                            null,
                            view -> requestSaveScoutFiles(uploads)
                    );
                }
            }, 500);
        }
    }

    /**
     * Data handed from one upload step to the next: the item, plus the server response only
     * between steps 0 and 1.
     */
    static class StreamData {

        ReportMediaItem mediaItem;
        Response response;

        StreamData(ReportMediaItem mediaItem, Response response) {
            this.mediaItem = mediaItem;
            this.response = response;
        }
    }

    /**
     * Runs a fixed list of steps in order through a shared index. Each step chooses how the next
     * one runs: next runs it on the current thread, nextNewThread on a new thread, and
     * nextUiThread on the activity's main thread. skip advances without running anything. Once the
     * index passes the end, nothing more runs.
     */
    static class SerialQueueList<E> {

        public ArrayList<SerialRunnable> list = new ArrayList<SerialRunnable>();
        /**
         * Starts at 0 because the caller runs step 0 itself; each move advances before it runs.
         */
        private int itemIndex = 0;
        public Activity activity;

        SerialQueueList(Activity activity) {
            this.activity = activity;
        }

        public void skip() {
            itemIndex++;
        }

        public void next(E streamData) {
            itemIndex++;
            if (list.size() > itemIndex) {
                list.get(itemIndex).setStreamData(streamData).run();
            }
        }

        public void nextNewThread(E streamData) {
            itemIndex++;
            if (list.size() > itemIndex) {
                new Thread(() -> {
                    list.get(itemIndex).setStreamData(streamData).run();
                }).start();
            }
        }

        public void nextUiThread(E streamData) {
            itemIndex++;
            if (list.size() > itemIndex) {
                activity.runOnUiThread(() -> {
                    list.get(itemIndex).setStreamData(streamData).run();
                });
            }
        }

        /**
         * Base step holding the data given by the previous step. run does nothing unless it is
         * overridden.
         */
        static class SerialRunnable<T> implements Runnable {

            T streamData;

            /**
             * Returns the step itself, so the data can be set and run called in one chain.
             */
            SerialRunnable setStreamData(T streamData) {
                this.streamData = streamData;
                return this;
            }

            @Override
            public void run() {
            }
        }
    }

    /**
     * Starts upload items one after another. The caller runs entry 0, and each next call runs the
     * following entry until the list ends.
     */
    static class RequestQueueList {

        public ArrayList<Runnable> list = new ArrayList<Runnable>();
        private int itemIndex = 0;

        public void next() {
            itemIndex++;
            if (list.size() > itemIndex) {
                list.get(itemIndex).run();
            }
        }
    }

    /**
     * Loads the block for the field picked in the overlay, then asks to confirm. Confirming stores
     * the block in the application and opens the position picker. Cancelling closes the overlay
     * and the keyboard.
     */
    private void requestBlock(String blockId) {
        NetworkUtils.getInstance().requestBlock(blockId, "", new SimpleCallback(mContext) {
            @Override
            public void doSuccess(String tag, Object o) {
                super.doSuccess(tag, o);
                Block mBlock = (Block) o;
                FieldSelectedDialogFragment fieldSelectedDialogFragment = new FieldSelectedDialogFragment();
                fieldSelectedDialogFragment.setOkListener(() -> {
                    BaseApplication.getInstance().setBlock(mBlock);
                    SelectReportLatLngActivity.start(mContext);
                    return null;
                });
                fieldSelectedDialogFragment.setCancelOkClick(() -> {
                    vFragment.setVisibility(View.GONE);
                    fragment.display(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(vFragment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return null;
                });
                fieldSelectedDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Shows the agronomist-only views and hides the others when true, and the reverse when false.
     */
    private void changeViewByIsAgronomist(boolean isAgronomist) {
        if (isAgronomist) {
            for (View v : vReportHideByAgronomist) {
                v.setVisibility(View.GONE);
            }
            for (View v : vReportOnlyByAgronomist) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            for (View v : vReportHideByAgronomist) {
                v.setVisibility(View.VISIBLE);
            }
            for (View v : vReportOnlyByAgronomist) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the check image, the background colour and the title state for the alert's solved flag.
     */
    private void changeViewByIsSolved(boolean isSolved) {
        if (isSolved) {
            ivSolved.setImageResource(R.drawable.check_on_report);
            lvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.colorReportTypeAlertSolved));
            changeTextColorBlack();
        } else {
            ivSolved.setImageResource(R.drawable.check_off);
            lvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.colorReportTypeAlert));
            changeTextColorWhite();
        }
    }

    /**
     * Swaps the two emergency icons and sets the agronomist background colour to match the switch.
     */
    private void changeViewByIsEmergency(boolean isEmergency) {
        if (isEmergency) {
            ivEmergency.setVisibility(View.GONE);
            ivEmergencyOn.setVisibility(View.VISIBLE);
            lvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.colorReportTypeAgronomistEmergency));
            changeTextColorWhite();
        } else {
            ivEmergency.setVisibility(View.VISIBLE);
            ivEmergencyOn.setVisibility(View.GONE);
            lvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.colorReportTypeAgronomist));
            changeTextColorBlack();
        }
    }

    /**
     * Clears the selected state on every title view.
     */
    private void changeTextColorWhite() {
        for (View mView : vReportTitles) {
            mView.setSelected(false);
        }
    }

    /**
     * Sets the selected state on every title view.
     */
    private void changeTextColorBlack() {
        for (View mView : vReportTitles) {
            mView.setSelected(true);
        }
    }

    // ************************************ //
    // **** Activity click callback **** //
    // ************************************ //

    @OnClick({R.id.btn_close, R.id.btn_save, R.id.lv_fragment, R.id.lv_solved, R.id.sw_emergency})
    void onClicked(View view) {
        // The same handler serves the close, save, overlay, solved and emergency controls.
        switch (view.getId()) {
            case R.id.lv_solved:
                // Flips the local solved flag; it only reaches the server with the next save.
                isSolved = !isSolved;
                changeViewByIsSolved(isSolved);
                break;
            case R.id.btn_close:
                onBackPressed();
                break;
            // A tap on the overlay background closes the field list and hides the keyboard.
            case R.id.lv_fragment:
                vFragment.setVisibility(View.GONE);
                fragment.display(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vFragment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_save:

                // Saving is refused only when text, photos, videos and soil level are all missing.
                // Text left empty with only a soil level chosen is still saved.
                Boolean isScoutEmpty = TextUtils.isEmpty(etScouting.getText());
                List<ReportMediaItem> imagesList = imagesAdapter.getMediaItems();
                List<ReportMediaItem> videosList = videosAdapter.getMediaItems();
                Boolean isImagesEmpty = imagesList == null || imagesList.size() <= 0;
                Boolean isMovEmpty = videosList == null || videosList.size() <= 0;
                Boolean isSoilLevelNotSelected = soilStatusLevelValue < 0;
                if (isScoutEmpty && isImagesEmpty && isMovEmpty && isSoilLevelNotSelected) {
                    ToastUtil.showToast(getString(R.string.error_msg_scout_empty));
                } else if (isEdited || latLng != null) {
                    requestSaveScout();
                } else {
                    SelectReportLatLngActivity.start(mContext);
                }
                break;
            case R.id.sw_emergency:
                // The switch has already toggled when the click arrives, so its checked state is
                // the new value.
                isEmergency = swEmergency.isChecked();
                changeViewByIsEmergency(isEmergency);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result from SelectReportLatLngActivity carries the chosen position under "latLng".
        if (requestCode == SelectReportLatLngActivity.ACTION_SELECT_REPORT_LATLNG) {

            // When editing, a new position only re-ranks the fields and updates the shown field;
            // saving waits for the button. For a new report, the position completes the data, so
            // the save starts at once.
            if (data != null) {
                latLng = data.getParcelableExtra("latLng");
                if (isEdited) {
                    GroundShape.INSTANCE.updateGPS(latLng.latitude, latLng.longitude);
                    List<Map<String, SpannableStringBuilder>> lists = GroundShape.INSTANCE.getDistanceList();
                    vFragment.setVisibility(View.GONE);
                    fragment.display(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(vFragment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (lists.size() > 0) {
                        tvReportLocation.setText(lists.get(0).get("block"));
                    }
                } else {
                    requestSaveScout();
                }
            }
        } else if (requestCode == MoveClipActivity.ACTION_MEDIA_CALIPER) {
            // Clipped videos over 200 MiB (209,715,200 bytes) are refused with a notice.
            if (data != null) {
                String videoPath = data.getStringExtra("moveFile");
                long videoSize = FileUtils.getFileSize(videoPath);
                if (videoSize <= 200 * 1024 * 1024) {
                    addMoveItems(Arrays.asList(videoPath));
                } else {
                    showNoticeDialog(getString(R.string.less_200m));
                }
            }
        } else {
            // Every other result belongs to the image picker, which then calls onSinglePath or
            // onMultiPaths.
            try {
                imagePick.onActivityResult(requestCode, resultCode, data);
            } catch (StorageSpaceException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resumes the action stored before the permission request: add media, or show the chosen item.
     */
    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        switch (checkPermissionAction) {
            case ACTION_ADD_MEDIA:
                if (mediaAction == 1) {
                    if (selectAction == 0) {
                        try {
                            imagePick.startCamera();
                        } catch (StorageSpaceException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The album allows up to 10 photos in total. With 3 already added, at most
                        // 7 more can be picked.
                        imagePick.startAlbumMulti(10 - imagesAdapter.getItemSize(), null);
                    }
                } else if (mediaAction == 2) {
                    if (selectAction == 0) {

                        try {
                            imagePick.startVideoRecord();
                        } catch (StorageSpaceException e) {
                            e.printStackTrace();
                        }
                    } else {
                        imagePick.startMoves();
                    }
                }
                break;
            case ACTION_SHOW_MEDIA:
                // Photos open as a gallery only after all of them are local; other media play one
                // at a time.
                if (showMediaItem.getMediaType().equals("photos")) {
                    showLoading();
                    downloadAllImages();
                } else {
                    onPlayMedia(showMediaItem);
                }

                break;
        }
    }

    /**
     * Stores what to do after permission. Action 0 asks for camera and write access, action 1 for
     * read and write, and any other action requests nothing.
     */
    @Override
    public void onMediaTypeSelected(int mediaType, int action) {
        checkPermissionAction = ACTION_ADD_MEDIA;
        mediaAction = mediaType;
        selectAction = action;

        if (action == 0) {
            checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (action == 1) {
            checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    // *************************//
    // ** ImagePick callback **//
    // *************************//
    @Override
    public void onSinglePath(String path) {

        // Photos up to 999 MiB (1,047,527,424 bytes) are added. A video path is sent to the
        // clipping screen, whose result returns through onActivityResult.
        if (mediaAction == 1) {
            long imageSize = FileUtils.getFileSize(path);
            if (imageSize <= 999 * 1024 * 1024) {
                addPhotoItems(Arrays.asList(path));
                // While the photo list can take more, the user is offered another camera shot.
                if (imagesAdapter.canAddMore()) {
                    showSelectDialog(null, getString(R.string.take_photo_again), null, null, null, view -> {

                        try {
                            imagePick.startCamera();
                        } catch (StorageSpaceException e) {
                            e.printStackTrace();
                        }
                    });
                }
            } else {

                showNoticeDialog(getString(R.string.less_999m));
            }
        } else if (mediaAction == 2) {

            MoveClipActivity.start(mContext, path);
        }
    }

    @Override
    public void onMultiPaths(List<String> paths) {

        // Gallery picks are added as they are, with no size check, and only in photo mode.
        if (mediaAction == 1) {

            addPhotoItems(paths);
        }
    }

    /**
     * Handles the item menu, whose tag has the form "mediaMenu-<list>-<index>", where list 1 is
     * photos and 2 is videos. For example, "mediaMenu-2-0" is the first video. Choice 0 shows the
     * item after a write permission check; any other choice deletes it.
     */
    @Override
    public void onSettingDialogFragmentCallback(String tag, int which) {

        String[] arrays = tag.split("-");
        if (arrays != null && arrays.length == 3 && arrays[0].equals("mediaMenu")) {
            ReportMediaItem mediaItem = null;
            // A list number other than 1 or 2 leaves mediaItem null.
            if (Utils.stringToInt(arrays[1]) == 1) {
                mediaItem = imagesAdapter.getMediaItems().get(Utils.stringToInt(arrays[2]));
            } else if (Utils.stringToInt(arrays[1]) == 2) {
                mediaItem = videosAdapter.getMediaItems().get(Utils.stringToInt(arrays[2]));
            }
            if (which == 0) {
                showPhotoIndex = Utils.stringToInt(arrays[2]);
                showMediaItem = mediaItem;
                checkPermissionAction = ACTION_SHOW_MEDIA;
                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {

                doDeleteMedia(mediaItem);
            }
        }
    }

    /**
     * When the field list hides itself, its container view is hidden as well.
     */
    @Override
    public void onDisplay(String tag, boolean isDisplay) {
        if (!isDisplay) {
            vFragment.setVisibility(View.GONE);
        }
    }


    /**
     * Report type as used by the analytics code of this screen, separate from the type returned by
     * ScoutsDataFilter.
     */
    enum ScoutType {
        COMMENT,
        ALERT,
        AGRONOMIST
    }
    /**
     * Screen mode for analytics: editing, adding, or creating a copy from an existing scout.
     */
    enum ScreenType {
        EDIT,
        ADD,
        QUOTE
    }

    /**
     * Analytics Utils
     */
    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        // Both analytics getters build a fresh screen object on each call, so they reflect the
        // current state.
        return getNowScreenObject().getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return getNowScreenObject().getScreenParams();
    }

    /**
     * Uses the scout's own type when a summary exists, and otherwise 2 for an alert and 1 for a
     * comment. Type 3 is agronomist, and any unknown number falls through to comment.
     */
    private ScoutType getScoutType(){
        ScoutType type = ScoutType.COMMENT;
        int scoutTypeInt = 2;
        ScoutsVo vo = mScoutsVo;
        if(vo != null){
            scoutTypeInt = vo.getScoutType();
        }else if(isAlertType){
            scoutTypeInt = 2;
        }else{
            scoutTypeInt = 1;
        }
        switch (scoutTypeInt){
            default:
            case 1:
                type = ScoutType.COMMENT;
                break;
            case 2:
                type = ScoutType.ALERT;
                break;
            case 3:
                type = ScoutType.AGRONOMIST;
                break;
        }
        return type;
    }

    @Override
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject() {
        // QUOTE is checked last, so it wins over EDIT. The ScoutsVo startWithCreate sets both
        // flags and therefore reports QUOTE.
        ScreenType screenType = ScreenType.ADD;
        if(isEdited){
            screenType = ScreenType.EDIT;
        }
        if(isQuote){
            screenType = ScreenType.QUOTE;
        }
        ScoutType type = getScoutType();
        String scoutTypeCodeText = "";
        String screenCodeText = "";
        switch (type){
            case COMMENT:
                scoutTypeCodeText = "C";
                break;
            case ALERT:
                scoutTypeCodeText = "A";
                break;
            case AGRONOMIST:
                scoutTypeCodeText = "S";
                break;
        }
        String paramsValue = "";
        switch (screenType){
            case ADD:
                screenCodeText = "A";
                paramsValue = blockId;
                break;
            case EDIT:
                screenCodeText = "E";
                paramsValue = mScoutsVo.getId();
                break;
            case QUOTE:
                screenCodeText = "Q";
                paramsValue = blockId;
                break;
        }
        // The code joins the type letter and the mode letter; for example, an alert opened for
        // quoting gives "AQ" with the block id, and an edited comment gives "CE" with the scout
        // id.
        String screenCode = scoutTypeCodeText + screenCodeText;
        return new AnalyticsUtils.Screen.ScreenObject(AnalyticsUtils.Screen.ScreenName.REPORT_EDIT,
                AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(screenCode,paramsValue),
                AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName());
    }
}
