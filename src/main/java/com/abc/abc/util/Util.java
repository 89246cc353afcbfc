package com.abc.abc.util;

import android.content.Context;

public class Util {
	public static boolean checkApkExist(Context context, String packageName) {
		return false;
	}
}
