package com.norvero.util;

public class Settings {
	public static final int MaxToolWithNumberCnt = 4;
	public static final int MaxToolCnt = 9;
	public static final int MaxCoinCnt = 9999;
	/** Game indexes run from 0 to TotolGames inclusive: seventeen deaths. */
	public static final int TotolGames = 16;
	public static final int MaxContinueFailedTime = 3;
	public static final int MaxHardLevel = 5;

	public static Data data = new Data();

	public static class Data {
		public boolean isRate, isNotiOn = true, isVoiceOn = true;
		public int coinCount;
		public int[] toolitemCnt = new int[MaxToolWithNumberCnt];
		public boolean[] isUsedTool = new boolean[3];
		public int[] continueFailedTimes = new int[TotolGames + 1];
	}

	public static void load() {
	}

	public static void save() {
	}
}
