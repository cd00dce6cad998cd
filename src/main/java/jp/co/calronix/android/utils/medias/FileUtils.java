package jp.co.calronix.android.utils.medias;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helper of the media screens.
 */
public class FileUtils {

    /**
     * Copies the stream into the file and closes both. A failed copy is only logged, so the file
     * may then be missing or short.
     */
    public static void inputStreamToFile(InputStream in, File file) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Size in bytes, or 0 when the path is null or no file is there.
     */
    public static long getFileSize(String path) {
        if (path == null) return 0;
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * Total size in bytes of all files under dir, counted recursively.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) return 0;
        for (File file : files) {
            size += file.isDirectory() ? getDirSize(file) : file.length();
        }
        return size;
    }
}
