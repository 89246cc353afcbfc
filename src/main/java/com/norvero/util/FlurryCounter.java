/*
 * Formats each analytics event as one line and writes it through Gdx.app.log under the tag Flurry,
 * so Gdx.app must be set before any call.
 */
package com.norvero.util;

import com.badlogic.gdx.Gdx;

/** Analytics events; the log is their record. */
public class FlurryCounter {
	public static void flurryLog_BuyToolCnt(int index) {
		log("BuyTool", "item " + index);
	}

	public static void flurryLog_EachLevelPassNum(int level, int kind) {
		log("LevelPass", "level " + level + " kind " + kind);
	}

	public static void flurryLog_EachLevelFailedNum(int level, int kind) {
		log("LevelFailed", "level " + level + " kind " + kind);
	}

	public static void flurryLog_Notification() {
		log("NotificationOff", "");
	}

	public static void flurryLog_PageTime(int id, long ms) {
		log("PageTime", "page " + id + " " + ms + " ms");
	}

	private static void log(String event, String params) {
		Gdx.app.log("Flurry", event + " " + params);
	}
}
