/*
 * Static video helpers: one grabs a frame bitmap at a given time, one reads the duration of the
 * first video track, and one formats milliseconds as HH:MM:SS. They share no state, and each call
 * creates and releases its own Android media object.
 */
package jp.co.calronix.android.utils.medias;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.util.Formatter;
import java.util.Locale;

public class MoveUtils {

    /**
     * timeUs is in microseconds. Returns null if the source cannot be opened or no frame is found,
     * because exceptions are printed rather than thrown.
     */
    public static Bitmap getVideoFrameBitmap(String source, long timeUs) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        Bitmap bitmap = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(source);
            // OPTION_CLOSEST returns the frame nearest to timeUs, not just the nearest sync frame,
            // so it can be slower.
            bitmap = mediaMetadataRetriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaMetadataRetriever != null)
                try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Returns the duration in microseconds of the first video track. Returns 0 for an audio-only
     * file, an unreadable path or a format without a duration key, since getLong throws in that
     * case and the exception is caught.
     */
    public static long getMediaDuration(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int trackIndex = selectTrack(extractor);
            if (trackIndex < 0) {
                return 0;
            }
            extractor.selectTrack(trackIndex);
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            return format.getLong(MediaFormat.KEY_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on the early return as well, so the extractor is always released.
            extractor.release();
        }
        return 0;
    }

    /**
     * Returns the index of the first track whose MIME type starts with "video/", or -1 if none
     * does.
     */
    private static int selectTrack(MediaExtractor extractor) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: 3725000 ms gives 3725 s, so hour 1, minutes 2 and seconds 5, which prints
     * "01:02:05". Hours do not wrap, and 100 hours prints as "100:00:00".
     */
    public static String stringForTime(int timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int hour = totalSeconds / 3600;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        formatBuilder.setLength(0);
        return formatter.format("%02d:%02d:%02d", hour, minutes, seconds).toString();
    }
}
