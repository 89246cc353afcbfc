package com.savegame;

import android.content.Context;

public class SavesRestoring {
	public static void DoSmth(Context context) {
	}
}
