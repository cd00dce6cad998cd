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
     * Writes the bitmap to path as a JPEG. A failed write is only logged.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a thumbnail into the app's cache folder and returns its path, or null if the write fails.
     */
    public static String saveMediaThumb(Bitmap bitmap) {
        File file = new File(BaseApplication.getContext().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        if (!saved) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
