package jp.co.calronix.android.utils.medias;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo and video picker. It starts the camera, the video recorder or
 * the gallery from the host activity; the host hands its onActivityResult on here, and the chosen
 * media arrive as files in the app's media cache folder (ImageCache): one path through
 * onSinglePath, several through onMultiPaths. With setCrop(true) a single photo goes through the
 * system crop screen first, when the device has one.
 */
public class ImagePick {
    // Request codes, apart from those the hosts handle themselves (1001, 1002, 1007, 1008, 10010).
    private static final int REQUEST_CAMERA = 3001;
    private static final int REQUEST_ALBUM_SINGLE = 3002;
    private static final int REQUEST_ALBUM_MULTI = 3003;
    private static final int REQUEST_VIDEO_RECORD = 3004;
    private static final int REQUEST_MOVES = 3005;
    private static final int REQUEST_CROP = 3006;

    private final Activity activity;
    private final OnImageListener listener;
    private boolean isCrop;
    private int aspectX = 1;
    private int aspectY = 1;
    private int outputX;
    private int outputY;
    private int maxCount;
    /**
     * File the camera, the recorder or the crop screen writes to.
     */
    private String outputPath;

    public interface OnImageListener {
        void onSinglePath(String path);

        void onMultiPaths(List<String> paths);
    }

    /**
     * @param context the host activity
     */
    public static ImagePick init(Context context, OnImageListener listener) {
        return new ImagePick((Activity) context, listener);
    }

    private ImagePick(Activity activity, OnImageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setCrop(boolean crop) {
        this.isCrop = crop;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public void startCamera() throws StorageSpaceException {
        outputPath = newCacheFile("photos");
        startForOutput(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), outputPath, REQUEST_CAMERA);
    }

    public void startVideoRecord() throws StorageSpaceException {
        outputPath = newCacheFile("movies");
        startForOutput(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), outputPath, REQUEST_VIDEO_RECORD);
    }

    public void startAlbumSingle() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM_SINGLE);
    }

    /**
     * Picks up to maxCount photos.
     *
     * @param selectedPaths photos already chosen; the system gallery cannot show them as chosen,
     *                      so they are not used
     */
    public void startAlbumMulti(int maxCount, List<String> selectedPaths) {
        this.maxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_ALBUM_MULTI);
    }

    /**
     * Picks one existing video.
     */
    public void startMoves() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_MOVES);
    }

    /**
     * Results with other request codes, and cancelled results, are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) throws StorageSpaceException {
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CAMERA:
                onPhoto(outputPath);
                break;
            case REQUEST_ALBUM_SINGLE:
                if (data != null && data.getData() != null) {
                    String path = copyToCache(data.getData(), "photos");
                    if (path != null) onPhoto(path);
                }
                break;
            case REQUEST_ALBUM_MULTI:
                if (data != null) {
                    List<Uri> uris = new ArrayList<>();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    List<String> paths = new ArrayList<>();
                    for (Uri uri : uris) {
                        if (paths.size() >= maxCount) break;
                        String path = copyToCache(uri, "photos");
                        if (path != null) paths.add(path);
                    }
                    listener.onMultiPaths(paths);
                }
                break;
            case REQUEST_VIDEO_RECORD:
            case REQUEST_CROP:
                listener.onSinglePath(outputPath);
                break;
            case REQUEST_MOVES:
                if (data != null && data.getData() != null) {
                    String path = copyToCache(data.getData(), "movies");
                    if (path != null) listener.onSinglePath(path);
                }
                break;
        }
    }

    /**
     * Hands a single photo on, through the crop screen when cropping is on.
     */
    private void onPhoto(String path) throws StorageSpaceException {
        if (!isCrop) {
            listener.onSinglePath(path);
            return;
        }
        String cropPath = newCacheFile("photos");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(toUri(path), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.setClipData(ClipData.newRawUri("", toUri(cropPath)));
        try {
            startForOutput(intent, cropPath, REQUEST_CROP);
            outputPath = cropPath;
        } catch (ActivityNotFoundException e) {
            // No crop screen on this device: the photo is used as it is.
            listener.onSinglePath(path);
        }
    }

    private void startForOutput(Intent intent, String path, int requestCode) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(path));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Other apps get the file through the app's FileProvider.
     */
    private Uri toUri(String path) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
    }

    /**
     * A new file name in the media cache folder for "photos" or "movies". Names go by the millisecond, so a name
     * that a copy made in the same millisecond already holds is taken again until it is free.
     *
     * @throws StorageSpaceException when the folder cannot be written or has no free space
     */
    private String newCacheFile(String mediaType) throws StorageSpaceException {
        String path = ImageCache.getMediaCacheFileName(activity, mediaType);
        while (new File(path).exists()) path = ImageCache.getMediaCacheFileName(activity, mediaType);
        File dir = new File(path).getParentFile();
        if (dir == null || !dir.canWrite() || dir.getUsableSpace() <= 0) {
            throw new StorageSpaceException("Cannot write media to " + dir);
        }
        return path;
    }

    /**
     * Copies picked content into a new cache file. Returns null when the content cannot be read.
     */
    private String copyToCache(Uri uri, String mediaType) throws StorageSpaceException {
        String path = newCacheFile(mediaType);
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) return null;
            FileUtils.inputStreamToFile(in, new File(path));
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
