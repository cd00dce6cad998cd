// Stands in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegInvoke (native FFmpeg, not served): runs the app's "-i in -ss start -t seconds out" by cutting that range out of the MP4 with mp4parser (served), as a stream copy would.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * On a background thread; the listener hears progress (percent and microseconds of the -t
     * duration) and then onFinish, or onError, on the main thread.
     */
    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        if (debug) Log.d("RxFFmpeg", Arrays.toString(command));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String input = null;
            long startUs = 0;
            long durationUs = -1;
            for (int i = 0; i + 1 < command.length; i++) {
                if (command[i].equals("-i")) input = command[i + 1];
                if (command[i].equals("-ss")) startUs = Math.max(0, parseMicros(command[i + 1]));
                if (command[i].equals("-t")) durationUs = parseMicros(command[i + 1]);
            }
            String inputPath = input;
            if (inputPath == null || !new File(inputPath).isFile() || command.length < 2) {
                main.post(() -> listener.onError("input file not found: " + inputPath));
                return;
            }
            File out = new File(command[command.length - 1]);
            long totalUs = durationUs;
            try {
                Movie movie = readMovie(inputPath);
                try {
                    Container cut = new DefaultMp4Builder().build(clip(movie, startUs, durationUs));
                    long size = 0;
                    for (Box box : cut.getBoxes()) size += box.getSize();
                    if (out.getParentFile() != null) out.getParentFile().mkdirs();
                    try (FileChannel channel = new FileOutputStream(out).getChannel()) {
                        cut.writeContainer(new Progress(channel, size, percent ->
                                main.post(() -> listener.onProgress(percent, Math.max(0, totalUs) * percent / 100))));
                    }
                } finally {
                    for (Track track : movie.getTracks()) track.close();
                }
                main.post(listener::onFinish);
            } catch (IOException | RuntimeException e) {
                if (debug) Log.d("RxFFmpeg", "cut failed", e);
                out.delete();
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> listener.onError(message));
            }
        }).start();
    }

    /** The input's tracks; an IOException when it is not an MP4 with tracks. */
    private static Movie readMovie(String path) throws IOException {
        Movie movie;
        try {
            movie = MovieCreator.build(path);
        } catch (RuntimeException e) {
            throw new IOException("not an MP4 file: " + path, e);
        }
        if (movie.getTracks().isEmpty()) throw new IOException("no tracks in " + path);
        return movie;
    }

    /**
     * Each track's samples for the duration (to the end when negative) from the start. The start
     * moves back to the last sync sample at or before it in the video, as a stream copy must
     * begin at a sync sample; the other tracks start there too so that they stay in step, and the
     * cut keeps its length.
     */
    private static Movie clip(Movie movie, long startUs, long durationUs) throws IOException {
        long from = startUs;
        for (Track track : movie.getTracks()) {
            long[] sync = track.getSyncSamples();
            if (sync == null || sync.length == 0) continue;
            long[] starts = sampleStartsUs(track);
            long syncStart = starts[(int) sync[0] - 1];
            for (long number : sync) {
                if (starts[(int) number - 1] <= startUs) syncStart = starts[(int) number - 1];
            }
            from = Math.min(from, syncStart);
        }
        long to = durationUs < 0 ? Long.MAX_VALUE : from + durationUs;
        List<Track> clipped = new ArrayList<>();
        for (Track track : movie.getTracks()) {
            long[] starts = sampleStartsUs(track);
            int first = 0;
            while (first < starts.length && starts[first] < from) first++;
            int end = first;
            while (end < starts.length && starts[end] < to) end++;
            if (end > first) clipped.add(new ClippedTrack(track, first, end));
        }
        if (clipped.isEmpty()) throw new IOException("the range holds no samples");
        Movie cut = new Movie(clipped);
        cut.setMatrix(movie.getMatrix());
        return cut;
    }

    /** When each sample starts, in microseconds from the track's start. */
    private static long[] sampleStartsUs(Track track) {
        long[] durations = track.getSampleDurations();
        long timescale = track.getTrackMetaData().getTimescale();
        long[] starts = new long[durations.length];
        long ticks = 0;
        for (int i = 0; i < durations.length; i++) {
            starts[i] = ticks * 1000000 / timescale;
            ticks += durations[i];
        }
        return starts;
    }

    /** Seconds as "5", "5.5" or "hh:mm:ss" in microseconds; -1 when unreadable. */
    private static long parseMicros(String value) {
        try {
            double seconds = 0;
            for (String part : value.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Hands on the bytes and reports in steps of 10% how much of the file is written. */
    private static class Progress implements WritableByteChannel {
        interface Listener {
            void onPercent(int percent);
        }

        private final WritableByteChannel channel;
        private final long total;
        private final Listener listener;
        private long written;
        private int reported;

        Progress(WritableByteChannel channel, long total, Listener listener) {
            this.channel = channel;
            this.total = Math.max(1, total);
            this.listener = listener;
        }

        @Override
        public int write(ByteBuffer src) throws IOException {
            int n = channel.write(src);
            written += n;
            int percent = (int) Math.min(100, written * 100 / total);
            if (percent / 10 > reported / 10) {
                reported = percent;
                listener.onPercent(percent);
            }
            return n;
        }

        @Override
        public boolean isOpen() {
            return channel.isOpen();
        }

        @Override
        public void close() throws IOException {
            channel.close();
        }
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
