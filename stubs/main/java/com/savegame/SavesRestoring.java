// Stands in for the save-restoring library: a save left in the external savegame folder is restored.
package com.savegame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

public class SavesRestoring {
	/** Copies each file of <external files>/savegame into the files folder, unless the copy there is newer. */
	public static void DoSmth(Context context) {
		File[] files = new File(context.getExternalFilesDir(null), "savegame").listFiles();
		if (files == null)
			return;
		byte[] buf = new byte[8192];
		for (File f : files) {
			File to = new File(context.getFilesDir(), f.getName());
			if (!f.isFile() || to.lastModified() >= f.lastModified())
				continue;
			try {
				InputStream in = new FileInputStream(f);
				OutputStream out = new FileOutputStream(to);
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
				in.close();
				out.close();
			} catch (IOException e) {
			}
		}
	}
}
