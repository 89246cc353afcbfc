/*
 * Keeps all saved state in the static data object. It reads and writes that object as
 * settings.json in local storage with libGDX Json. load falls back to fresh defaults when the file
 * is missing or unreadable, and save overwrites the file; no call here saves on its own.
 */
package com.norvero.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;

public class Settings {
	public static final int MaxToolWithNumberCnt = 4;
	public static final int MaxToolCnt = 9;
	public static final int MaxCoinCnt = 9999;
	/** Game indexes run from 0 to TotolGames inclusive: seventeen deaths. */
	public static final int TotolGames = 16;
	public static final int MaxContinueFailedTime = 3;
	public static final int MaxHardLevel = 5;
	private static final String file = "settings.json";

	public static Data data = new Data();

	public static class Data {
		public boolean isRate, isNotiOn = true, isVoiceOn = true, isAdFree;
		public int coinCount;
		public int[] toolitemCnt = new int[MaxToolWithNumberCnt];
		public boolean[] isUsedTool = new boolean[3];
		/**
		 * One failure counter per game index, hence TotolGames + 1 entries.
		 */
		public int[] continueFailedTimes = new int[TotolGames + 1];
		// hearts held at energyTime; end of the unlimited 30 minutes (ms)
		public int energy = Energy.MaxEnergy;
		public long energyTime, minEndTime;
		// progress per achievement id
		public int[] achieve = new int[63];
	}

	public static void load() {
		try {
			data = new Json().fromJson(Data.class, Gdx.files.local(file));
		} catch (Exception e) {
			// A failed read and a null result both end in fresh defaults on the next line.
			data = null;
		}
		if (data == null) data = new Data();
	}

	public static void save() {
		// false replaces the file instead of appending to it.
		Gdx.files.local(file).writeString(new Json().toJson(data, Data.class), false);
	}
}
