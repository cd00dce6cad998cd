/*
 * Writes tagged log lines to a daily text file under external storage. Every level method funnels
 * into logToFile, and only writeToFile touches the disk. IS_DEBUG is a compile-time false
 * constant, so logToFile and d skip writing, and as the code stands no file is created. When
 * writing is enabled, the log directory is resolved on first use and kept in a static field shared
 * by every later call.
 */
package jp.co.calronix.android.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Debug {
	public static final String TAG = "FarmApp";
	public static final boolean IS_DEBUG = false;
	private static String LOG_DIR;
	/**
	 * dateFormat supplies the per-day part of the file name; dateTimeFormat stamps each line.
	 */
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	/**
	 * 输出Info日志
	 *
	 * @param msg 内容
	 */
	public static void i(String msg) {
		logToFile("i", TAG, msg);
	}

	/**
	 * 输出Debug日志（仅在IS_DEBUG时）
	 *
	 * @param msg 内容
	 */
	public static void d(String msg) {
		if (IS_DEBUG) {
			logToFile("d", TAG, msg);
		}
	}

	/**
	 * 输出Error日志
	 *
	 * @param msg 内容
	 */
	public static void e(String msg) {
		e(TAG, msg);
	}

	/**
	 * 输出Error日志
	 *
	 * @param tag 标签
	 * @param msg 内容
	 */
	public static void e(String tag, String msg) {
		logToFile("e", tag, msg);
	}

	/**
	 * 输出Warning日志
	 *
	 * @param msg 内容
	 */
	public static void w(String msg) {
		logToFile("w", TAG, msg);
	}

	/**
	 * 输出Verbose日志
	 *
	 * @param msg 内容
	 */
	public static void v(String msg) {
		logToFile("v", TAG, msg);
	}

	public static void logToFile(String levelStr, String tag, String msg) {
		// This is the single gate for every level. With IS_DEBUG false the message is dropped
		// here, so even i, e, w and v write nothing.
		if(IS_DEBUG) writeToFile(levelStr, tag, msg);
	}

	private static void writeToFile(String levelStr, String tag, String msg) {
		// Must run first, because LOG_DIR stays null until initLogDir sets it, and the path below
		// is built from it.
		initLogDir();
		String fileName = dateFormat.format(new Date());
		// One file per calendar day, named android_ plus the yyyy-MM-dd date, so all lines from
		// the same day collect in one file.
		String filePath = LOG_DIR + "/android_" + fileName + ".txt";
		String logString = dateTimeFormat.format(new Date()) + " " + levelStr + " " +
				tag + " " + msg + "\n";

		File file = new File(LOG_DIR);
		if (!file.exists()) {
			file.mkdirs();
		}

		BufferedWriter writer = null;
		try {
			// Passing true opens the file in append mode, so each call adds one line instead of
			// overwriting the day's file.
			FileOutputStream out = new FileOutputStream(filePath, true);
			writer = new BufferedWriter(new OutputStreamWriter(out));
			writer.write(logString);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing flushes the buffered text to disk. IO errors are printed and swallowed, so a
			// logging call never throws to its caller.
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static void initLogDir() {
		// The path is resolved only when LOG_DIR is still empty, and later calls reuse the cached
		// value.
		if (TextUtils.isEmpty(LOG_DIR)) {
			LOG_DIR =  Environment.getExternalStorageDirectory().getAbsolutePath();
		}
	}
}
