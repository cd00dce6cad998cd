// Stands in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegInvoke: native FFmpeg can't run here, so the input file (after -i) is copied to the output file (last argument).
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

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
            long durationUs = 0;
            for (int i = 0; i + 1 < command.length; i++) {
                if (command[i].equals("-i")) input = command[i + 1];
                if (command[i].equals("-t")) durationUs = parseSeconds(command[i + 1]) * 1000 * 1000;
            }
            String inputPath = input;
            File in = inputPath == null ? null : new File(inputPath);
            if (in == null || !in.isFile() || command.length < 2) {
                main.post(() -> listener.onError("input file not found: " + inputPath));
                return;
            }
            File out = new File(command[command.length - 1]);
            try {
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                long total = Math.max(1, in.length());
                long copied = 0;
                int reported = 0;
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = is.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        copied += n;
                        int percent = (int) (copied * 100 / total);
                        // Reported in steps of 10%.
                        if (percent / 10 > reported / 10) {
                            reported = percent;
                            long time = durationUs * percent / 100;
                            main.post(() -> listener.onProgress(percent, time));
                        }
                    }
                }
                main.post(listener::onFinish);
            } catch (IOException e) {
                main.post(() -> listener.onError(e.getMessage()));
            }
        }).start();
    }

    /** Seconds as "5", "5.5" or "hh:mm:ss"; 0 when unreadable. */
    private static long parseSeconds(String value) {
        try {
            double seconds = 0;
            for (String part : value.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return (long) seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
