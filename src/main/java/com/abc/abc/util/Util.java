/*
 * Checks whether a package is installed by asking the PackageManager for its application info.
 */
package com.abc.abc.util;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

public class Util {
	/** Whether the package is installed. */
	public static boolean checkApkExist(Context context, String packageName) {
		try {
			// A package that is not installed makes this call throw NameNotFoundException, which
			// the catch turns into false.
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (NameNotFoundException e) {
			return false;
		}
	}
}
