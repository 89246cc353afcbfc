/*
 * Installs itself, through init, as the default handler for uncaught exceptions and keeps the
 * handler it replaced. On a crash it writes the stack trace to a file in the app's files
 * directory, then passes the exception on.
 */
package com.norvero.util;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import android.content.Context;

/** Writes an uncaught exception to crash-<time>.txt in the app's files, then hands it on. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	private Thread.UncaughtExceptionHandler previous;
	private File dir;

	public static CrashHandler getInstance() {
		if (instance == null) instance = new CrashHandler();
		return instance;
	}

	public void init(Context context) {
		dir = context.getFilesDir();
		Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
		// A repeated init skips this, since otherwise previous would point at this handler and
		// call itself.
		if (h != this) {
			previous = h;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			PrintWriter out = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"));
			ex.printStackTrace(out);
			out.close();
		} catch (IOException e) {
		}
		if (previous != null) previous.uncaughtException(thread, ex);
	}
}
