package com.norvero.util;

import android.content.Context;

public class CrashHandler {
	private static CrashHandler instance;

	public static CrashHandler getInstance() {
		if (instance == null) instance = new CrashHandler();
		return instance;
	}

	public void init(Context context) {
	}
}
