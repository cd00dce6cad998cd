/*
 * Plays a local video file in a full-screen dialog. newInstance holds the path in a field. Once
 * the GLTextureView's surface is available, a MediaPlayer is created for the file, wired to this
 * class's listeners and passed through onPrepared, which shows the play button. Taps on the video
 * toggle play and pause, and the play button starts playback. A failure to open or play the file
 * shows an alert whose button closes the whole dialog. When the surface is destroyed, the player
 * and its Surface are released.
 */
package jp.co.calronix.android.dialog;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.widget.media.GLTextureView;
import jp.co.dialog.MyAlertDialog;

/**
 * 查看视频
 */

public class ShowMovesDialog extends BaseDialogFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, TextureView.SurfaceTextureListener {

    private Dialog dialog;
    MediaPlayer mediaPlayer;
    /**
     * Wraps the texture view's SurfaceTexture so the player can draw into it; it is released
     * together with the player.
     */
    private Surface playerSurface;

    @BindView(R.id.texture_moves)
    GLTextureView textureView;

    @BindView(R.id.btn_play)
    View btnPlay;

    private String filePath;

    /**
     * Set only by onPrepared; taps on the video do nothing until then.
     */
    private boolean isPrepared;

    public static ShowMovesDialog newInstance(String filePath) {

        Bundle args = new Bundle();
        ShowMovesDialog fragment = new ShowMovesDialog();
        fragment.setArguments(args);
        fragment.setFilePath(filePath);
        return fragment;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.FullScreenDialog);
        setFullScreen(dialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_moves, null);
        ButterKnife.bind(this, root);
        ScreenUtils.initScale(root);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        setStatusBarHeight(root.findViewById(R.id.v_status_bar));
        textureView.setScaleType(GLTextureView.FIT_CENTER);
        // Playback setup waits for onSurfaceTextureAvailable, because the player needs the
        // texture's surface.
        textureView.setSurfaceTextureListener(this);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_close, R.id.texture_moves, R.id.btn_play})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dialog.dismiss();
                break;
            case R.id.texture_moves:
                // While the video plays, a tap pauses it and shows the play button; while it is
                // paused, a tap resumes it and hides the button.
                if (isPrepared) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        btnPlay.setVisibility(View.VISIBLE);
                    } else {
                        mediaPlayer.start();
                        btnPlay.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.btn_play:
                btnPlay.setVisibility(View.GONE);
                mediaPlayer.start();
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        isPrepared = true;
        playerSurface = new Surface(textureView.getSurfaceTexture());
        mediaPlayer.setSurface(playerSurface);
        // Rewinds to the start and shows the play button, so playback begins only when the user
        // taps.
        mediaPlayer.seekTo(0);
        btnPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        onPlayError();
        // Returning false makes MediaPlayer also call onCompletion, which shows the play button
        // behind the alert.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        btnPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        try {
            // MediaPlayer.create returns null when the file cannot be opened or prepared. A null
            // filePath instead makes new File throw NullPointerException, which the catch turns
            // into the same alert.
            mediaPlayer = MediaPlayer.create(getContext(), Uri.fromFile(new File(filePath)));
            if (mediaPlayer != null) {
                mediaPlayer.setOnVideoSizeChangedListener(textureView);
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

    private void onPlayError() {
        new MyAlertDialog(getContext()).builder()
                .setMsg(getString(R.string.unsupported_video_format))
                .setNegativeButton(getString(R.string.error_btn_close), view1 -> {
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Stops the player only if it is playing, clears its listeners and releases it; the
        // Surface wrapper is released separately below.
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
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
