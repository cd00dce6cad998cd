package jp.co.calronix.android.utils.medias;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Gallery helper of the media screens.
 */
public class MediaUtils {

    /**
     * Has the media scanner add the file to the device gallery: "photos" as an image, "movies" as
     * a video. Other types are scanned with the type guessed from the file name.
     */
    public static void updateMediaToGallery(Context context, String mediaType, String path) {
        String mimeType = null;
        if ("photos".equals(mediaType)) {
            mimeType = "image/jpeg";
        } else if ("movies".equals(mediaType)) {
            mimeType = "video/mp4";
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
