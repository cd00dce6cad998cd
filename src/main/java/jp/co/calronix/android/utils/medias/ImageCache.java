/*
 * Builds paths for captured media on shared external storage. getMediaCacheFileName picks a prefix
 * folder from the camera mode and passes it to getIndividualCacheDirectory. That method asks
 * getCacheDirectory for the storage root, which needs the medium to be mounted and write
 * permission to be granted. It then adds "<prefix>/CalroNix" under the root and falls back to the
 * root when that folder can't be made.
 */
package jp.co.calronix.android.utils.medias;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCache {
    private static final String PHOTOS_PREFIX = "Pictures";
    /**
     * Same value as PHOTOS_PREFIX, so photos and movies resolve to the same Pictures/CalroNix
     * directory.
     */
    private static final String MOVIES_PREFIX = "Pictures";
    private static final String VOICES_PREFIX = "Audiobooks";
    private static final String INDIVIDUAL_DIR_NAME = "CalroNix";
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Only static helpers are meant to be used; the constructor throws, so even a reflective
     * instantiation fails.
     */
    private ImageCache() {
        throw new RuntimeException();
    }

    public static File getIndividualPhotosCacheDirectory(Context context) {
        return getIndividualCacheDirectory(context, PHOTOS_PREFIX);
    }

    public static File getIndividualMoviesCacheDirectory(Context context) {
        return getIndividualCacheDirectory(context, MOVIES_PREFIX);
    }

    public static File getIndividualVoicesCacheDirectory(Context context) {
        return getIndividualCacheDirectory(context, VOICES_PREFIX);
    }

    /**
     * Defaults to the photos prefix; getCacheFreeSize measures this directory.
     */
    public static File getIndividualCacheDirectory(Context context) {
        return getIndividualCacheDirectory(context, PHOTOS_PREFIX);
    }

    public static File getIndividualCacheDirectory(Context context, String prefix) {
        File cacheDir = getCacheDirectory(context);
        // Only the last level is created with mkdir, so if the storage root lacks the prefix
        // folder (e.g. "Pictures"), creation fails and the root is returned instead of
        // "<root>/Pictures/CalroNix".
        File individualCacheDir = new File(cacheDir, prefix + "/" + INDIVIDUAL_DIR_NAME);
        // Checked before mkdir because mkdir returns false for an existing directory, which would
        // otherwise send the call to the fallback.
        if (individualCacheDir.exists()) {
            return individualCacheDir;
        }
        if (individualCacheDir.mkdir()) {
            return individualCacheDir;
        }
        // Fall back to the storage root when the sub-directory can't be created
        return cacheDir;
    }

    /**
     * Returns what FileUtils.getDirSize reports for the photos directory, or -1 only when that
     * directory resolves to null.
     */
    public static long getCacheFreeSize(Context context) {
        File dir = getIndividualCacheDirectory(context);
        long size = -1;
        if (dir != null) {
            size = FileUtils.getDirSize(dir);
        }
        return size;
    }

    /**
     * Yields null unless storage is mounted and the write permission is granted; both checks must
     * pass.
     */
    private static File getCacheDirectory(Context context) {
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && hasExternalStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        return appCacheDir;
    }

    /**
     * Uses the shared storage root itself, not an app-private cache folder; returns null if the
     * root is missing and mkdirs fails.
     */
    private static File getExternalCacheDir(Context context) {
        File appCacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        // checkCallingOrSelfPermission also grants when an IPC caller holds the permission, not
        // only this app.
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only "photos", "movies" and "voices" yield a path; any other mode returns null, and a null
     * mode throws NullPointerException in the switch.
     */
    public static String getMediaCacheFileName(Context context, String cameraMode) {
        switch (cameraMode) {
            case "photos":
                Date date = new Date(System.currentTimeMillis());
                String photoFileName = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss.SSS"
                        , Locale.getDefault()).format(date) + ".jpg";
                // Only the path is built, not the file, and two calls in the same millisecond give
                // the same name.
                return new File(getIndividualCacheDirectory(context, PHOTOS_PREFIX)
                        , photoFileName).getAbsolutePath();
            case "movies":
                Date dt = new Date(System.currentTimeMillis());
                String movieFileName = new SimpleDateFormat("'VID'_yyyyMMdd_HHmmss.SSS"
                        , Locale.getDefault()).format(dt) + ".mp4";
                return new File(getIndividualCacheDirectory(context, MOVIES_PREFIX)
                        , movieFileName).getAbsolutePath();
            // Voice recordings go under Audiobooks/CalroNix with a .wav extension.
            case "voices":
                Date dv = new Date(System.currentTimeMillis());
                String voiceFileName = new SimpleDateFormat("'VIC'_yyyyMMdd_HHmmss.SSS"
                        , Locale.getDefault()).format(dv) + ".wav";
                return new File(getIndividualCacheDirectory(context, VOICES_PREFIX)
                        , voiceFileName).getAbsolutePath();
        }
        return null;
    }
}
