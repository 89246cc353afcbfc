package com.norvero.util;

public class FlurryCounter {
	public static void flurryLog_BugToolCnt(int index) {
	}

	public static void flurryLog_EachLevelPassNum(int level, int kind) {
	}

	public static void flurryLog_EachLevelFailedNum(int level, int kind) {
	}

	public static void flurryLog_Notification() {
	}
}
