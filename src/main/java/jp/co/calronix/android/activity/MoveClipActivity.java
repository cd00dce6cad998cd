/*
 * Lets the user pick a time range of a local video and cuts that range into a new file with
 * FFmpeg, returning its path to the caller. The player is created only once the texture surface is
 * available. A background thread fills ten thumbnails from the file while the controller view's
 * start and end fractions, multiplied by the player's duration in milliseconds, become the clip
 * bounds used for preview, seeking and the cut. A 30 ms handler loop pauses preview at the clip
 * end, and the cut output is handed back with RESULT_OK before the screen closes.
 */
package jp.co.calronix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.Arrays;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.Debug;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.utils.medias.ImageCache;
import jp.co.calronix.android.utils.medias.MoveUtils;
import jp.co.calronix.android.widget.media.GLTextureView;
import jp.co.calronix.android.widget.media.MoveClipControllerView;
import jp.co.calronix.android.widget.media.VoiceClipControllerView;
import jp.co.dialog.MyAlertDialog;

/**
 * Show the movies and Caliper video activity.
 *
 */
public class MoveClipActivity extends BaseActivity implements MoveClipControllerView.CutViewControllerListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, TextureView.SurfaceTextureListener {
    /**
     * Request code used when this screen is opened for a result; the caller matches on it to read
     * the "moveFile" extra.
     */
    public static final int ACTION_MEDIA_CALIPER = 1008;
    /*
     * The media path.
     */
    private String mediaFile;
    /**
     * Player duration in milliseconds; stays 0 until onPrepared runs, so any fraction multiplied
     * by it is 0 before then.
     */
    private int totalDuration;
    /**
     * Set in onPrepared; guards the play button and range changes so no player call happens before
     * the player exists.
     */
    private boolean isPlayerPrepared;
    @BindView(R.id.btn_play)
    ImageView btnPlay;
    @BindView(R.id.cut_controller_view)
    MoveClipControllerView controllerView;
    @BindView(R.id.lv_video_frame)
    View lvVideoFrame;
    @BindView(R.id.texture_moves)
    GLTextureView textureView;
    MediaPlayer mediaPlayer;
    private Surface playerSurface;
    @BindView(R.id.seek_bar_move)
    VoiceClipControllerView skMove;
    /**
     * Clip bounds in milliseconds, reset to the whole video in onPrepared and recomputed from the
     * controller on every range change.
     */
    private int clipStartTime, clipEndTime;

    /**
     * The context must be an AppCompatActivity, since both the result request and the transition
     * are called on it after a cast.
     */
    public static void start(Context context, String mediaFile) {
        Intent intent = new Intent(context, MoveClipActivity.class);
        intent.putExtra("mediaFile", mediaFile);
        ((AppCompatActivity) context).startActivityForResult(intent, ACTION_MEDIA_CALIPER);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.activity_out_top_to_down);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_move_caliper;
    }

    AnalyticsUtils.Screen.ScreenObject returnObject;

    @Override
    protected void init() {
        returnObject = AnalyticsUtils.Screen.INSTANCE.getReturnScreenObject();
        controllerView.setListener(this);
        // The path is only stored here; the player is built from it later, when the texture
        // surface becomes available.
        mediaFile = getIntent().getStringExtra("mediaFile");
        textureView.setScaleType(GLTextureView.FIT_CENTER);
        textureView.setSurfaceTextureListener(this);

        showMoveThumbs();
    }

    /**
     *
     * Show the bitmaps when load.
     */
    private void showMoveThumbs() {
        // Duration lookup and frame extraction run off the main thread, and each bitmap is posted
        // to the main handler because views may only be touched there.
        new Thread() {
            @Override
            public void run() {
                long mediaDuration = MoveUtils.getMediaDuration(mediaFile);
                // The duration is divided by 1,000,000 to get whole seconds, so it is in
                // microseconds; a 20,500,000 value gives 20.
                int seconds = (int) (mediaDuration / 1000000);
                // The minimum selection is one second's share of the bar, e.g. 20 seconds gives
                // 0.05; clips of one second or less must be selected whole.
                if (seconds > 1) {
                    controllerView.setMinRectSize((float) 1 / seconds);
                } else {
                    controllerView.setMinRectSize(1);
                }
                // Frames are taken every tenth of the clip; the last one just before its end.
                long frameInterval = mediaDuration / 10;
                Bitmap frame1 = MoveUtils.getVideoFrameBitmap(mediaFile, 0L);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_1)).setImageBitmap(frame1));
                Bitmap frame2 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_2)).setImageBitmap(frame2));
                Bitmap frame3 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 2);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_3)).setImageBitmap(frame3));
                Bitmap frame4 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 3);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_4)).setImageBitmap(frame4));
                Bitmap frame5 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 4);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_5)).setImageBitmap(frame5));
                Bitmap frame6 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 5);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_6)).setImageBitmap(frame6));
                Bitmap frame7 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 6);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_7)).setImageBitmap(frame7));
                Bitmap frame8 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 7);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_8)).setImageBitmap(frame8));
                Bitmap frame9 = MoveUtils.getVideoFrameBitmap(mediaFile, 0 + frameInterval * 8);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_9)).setImageBitmap(frame9));
                // The tenth frame is taken 2000 units before the end rather than at nine
                // intervals; for 30,000,000 the frames fall at 0, 3,000,000 … 24,000,000 and then
                // 29,998,000.
                Bitmap frame10 = MoveUtils.getVideoFrameBitmap(mediaFile, mediaDuration - 2000);
                mHandler.post(() -> ((ImageView) findViewById(R.id.img_10)).setImageBitmap(frame10));
            }
        }.start();
    }

    /**
     * Alert the media file error.
     */
    private void onPlayError() {
        // Closing the dialog leaves the screen, since playback cannot go on without a player.
        new MyAlertDialog(mContext).builder().setMsg(getString(R.string.unsupported_video_format)).setNegativeButton(getString(R.string.error_btn_close), v -> onBackPressed()).show();
    }

    private Runnable playingRunnable;

    /**
     * The handler when start to play the media.
     */
    private void startPlayingTimer() {
        // Polls the position every 30 ms; when it reaches clipEndTime, changePlayStatus pauses and
        // the loop stops reposting itself.
        playingRunnable = () -> {
            int currentPosition = mediaPlayer.getCurrentPosition();
            if (currentPosition >= clipEndTime) {
                changePlayStatus();
            } else {
                mHandler.postDelayed(playingRunnable, 30);
            }
        };
        mHandler.postDelayed(playingRunnable, 30);
    }

    private void changePlayStatus() {
        // Pausing also removes the polling loop so it cannot pause the player again later.
        if (mediaPlayer.isPlaying()) {
            btnPlay.setImageResource(R.drawable.play_arrow);
            mediaPlayer.pause();
            mHandler.removeCallbacks(playingRunnable);
        } else {
            btnPlay.setImageResource(R.drawable.play_stop);
            // Replaying from inside or past the selection restarts at the clip start, e.g. start
            // 2000 and position 5000 resumes at 2000; a position before the start plays from
            // there.
            if (mediaPlayer.getCurrentPosition() >= clipStartTime) {
                mediaPlayer.seekTo(clipStartTime);
            }
            mediaPlayer.start();
            startPlayingTimer();
        }
    }

    /**
     * Media Interval with FFmpeg.
     */
    private void caliperMedia() {
        // Fractions of the duration in milliseconds, e.g. 60000 with 0.25 and 0.5 gives 15000 and
        // 30000.
        int startProgress = (int) (totalDuration * controllerView.getStartProgress());
        int endProgress = (int) (totalDuration * controllerView.getEndProgress());
        // Whole seconds for FFmpeg's -t, truncated and at least 1; 15000 ms gives 15, and 400 ms
        // gives 0 and is raised to 1.
        int interval = (endProgress - startProgress) / 1000;
        if (interval < 1) {
            interval = 1;
        }
        // Output goes to a cache file name, and that name is what the caller receives.
        final String outPutFile = ImageCache.getMediaCacheFileName(mContext, "movies");
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(mediaFile);
        cmdList.append("-ss");
        cmdList.append(MoveUtils.stringForTime(startProgress));
        cmdList.append("-t");
        cmdList.append(String.valueOf(interval));
        cmdList.append(outPutFile);
        Debug.e("cmd: " + Arrays.toString(cmdList.build()));
        int finalInterval = interval;
        // The clip length is passed as seconds times 1,000,000, e.g. 15 becomes 15,000,000.
        showLoading(true, finalInterval * 1000 * 1000);
        RxFFmpegInvoke.getInstance().runCommandAsync(cmdList.build(), new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                hideLoading();
                Intent data = new Intent();
                data.putExtra("moveFile", outPutFile);
                // The result is set before the delayed close, so finishing through onBackPressed
                // delivers it to the caller.
                setResult(RESULT_OK, data);
                mHandler.postDelayed(() -> onBackPressed(), 500);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // FFmpeg's reported progress time is forwarded to the loading display.
                updateProgress((int) progressTime, true);
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                // On failure the message is shown and the screen stays open, so the user can
                // change the range and try again.
                ToastUtil.showToast(message);
            }
        });
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.btn_play})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_ok:
                caliperMedia();
                break;
            case R.id.btn_play:
                // Taps on play are ignored until the player is prepared.
                if (isPlayerPrepared) {
                    changePlayStatus();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onProgressChanged(double progress) {
        if (isPlayerPrepared) {
            // Clip bounds are recomputed here so the end check in the polling loop follows the
            // current selection.
            clipStartTime = (int) (totalDuration * controllerView.getStartProgress());
            clipEndTime = (int) (totalDuration * controllerView.getEndProgress());
            int seekTime = (int) (totalDuration * progress);
            // Clamps the seek into the video, e.g. 10000 ms with progress 1.2 gives 12000, which
            // is cut to 10000.
            seekTime = Math.max(0, Math.min(seekTime, totalDuration));
            // Dragging the range pauses playback; the polling loop is then cleared in
            // onSeekComplete once the seek finishes and the player is not playing.
            if (mediaPlayer.isPlaying()) {
                btnPlay.setImageResource(R.drawable.play_arrow);
                mediaPlayer.pause();
            }
            mediaPlayer.seekTo(seekTime);
            // Keeps the second bar showing the same selected range as the controller.
            skMove.setProgress(controllerView.getStartProgress(), controllerView.getEndProgress());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        btnPlay.setImageResource(R.drawable.play_arrow);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPlayerPrepared = true;
        // getDuration is in milliseconds, which is the unit of every clip bound and seek in this
        // class.
        totalDuration = mp.getDuration();
        // The player draws into a Surface wrapping the TextureView's texture; that Surface is
        // released when the texture is destroyed.
        playerSurface = new Surface(textureView.getSurfaceTexture());
        mediaPlayer.setSurface(playerSurface);
        mediaPlayer.seekTo(0);
        clipStartTime = 0;
        clipEndTime = totalDuration;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false means the player then calls onCompletion, which resets the play icon.
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (!mp.isPlaying()) {
            // Stops the end-of-clip polling once a seek leaves the player paused.
            mHandler.removeCallbacks(playingRunnable);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // create returns null when the file cannot be opened or prepared, and that case shows
            // the error dialog.
            mediaPlayer = MediaPlayer.create(mContext, Uri.fromFile(new File(mediaFile)));
            if (mediaPlayer != null) {
                // The texture view receives video size changes.
                mediaPlayer.setOnVideoSizeChangedListener(textureView);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                // create has already prepared the player, so the prepared step runs here once.
                onPrepared(mediaPlayer);
            } else {
                onPlayError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onPlayError();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Stops and releases the player when its surface goes away; later player calls would fail
        // on the released instance.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.release();
        }
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        // Reports the return screen read in init, not this screen.
        return returnObject.getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return returnObject.getScreenParams();
    }
}
