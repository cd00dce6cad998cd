/*
 * Holds one attached media entry as a serializable bean: its type, file path, thumbnail path,
 * voice length, a temporary file path and an uploaded flag. All members are plain getters and
 * setters except initThumbInfo. That method fills thumbPath by decoding the file at filePath to a
 * bitmap and saving it through ImageUtil, so a thumbnail is made once and later calls skip it.
 */
package jp.co.calronix.android.adapter.itemBean;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.ExecutionException;

import jp.co.calronix.android.utils.medias.ImageUtil;

public class MediaItem implements Serializable {
    private String mediaType;
    private String filePath;
    private String thumbPath;

    private String voiceLength;
    private String tempFilePath;
    private boolean isUploaded;

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setTempFilePath(String tempFilePath) {
        this.tempFilePath = tempFilePath;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public String getTempFilePath() {
        return tempFilePath;
    }

    /**
     * Acts only when filePath is set and thumbPath is still empty. target.get() blocks the caller
     * until the load finishes, so this belongs on a background thread. On a failed or interrupted
     * load thumbPath stays unset, and the next call tries again.
     */
    public void initThumbInfo(Context mContext) {
        if (!TextUtils.isEmpty(this.filePath) && TextUtils.isEmpty(thumbPath)) {
            // override and submit both ask for 300 by 300 pixels, so the file is decoded as a
            // small thumbnail-sized bitmap rather than at full size.
            FutureTarget<Bitmap> target = Glide.with(mContext).asBitmap().load(new File(filePath)).override(300, 300).submit(300, 300);
            final Bitmap[] bitmap = new Bitmap[1];
            try {
                bitmap[0] = target.get();
                String thumbPath = ImageUtil.saveMediaThumb(bitmap[0]);

                // The local thumbPath shadows the field, so the setter is what stores the saved
                // path.
                MediaItem.this.setThumbPath(thumbPath);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs in every outcome and releases the request and its bitmap back to Glide,
                // after saveMediaThumb has used it on success.
                Glide.with(mContext).clear(target);
            }
        }
    }
}
