package jp.co.calronix.android.utils.medias;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.calronix.android.base.BaseApplication;

/**
 * Bitmap file helper of the media screens.
 */
public class ImageUtil {

    /**
     * Writes the bitmap to path as a JPEG and tells whether it was written. A failed write is
     * logged.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes a thumbnail into the app's cache folder and returns its path, or null if the write fails.
     */
    public static String saveMediaThumb(Bitmap bitmap) {
        File file = new File(BaseApplication.getContext().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        if (!saveBitmap(bitmap, file.getAbsolutePath())) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
