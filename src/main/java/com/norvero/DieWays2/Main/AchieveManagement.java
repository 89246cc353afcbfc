/*
 * Tracks achievement progress in Settings.data.achieve, indexed by achievement id. When a tracked
 * id first reaches its goal, it joins a FIFO queue. The game takes ids from that queue one at a
 * time and shows the last one taken.
 */
package com.norvero.DieWays2.Main;

import com.badlogic.gdx.utils.IntArray;
import com.norvero.util.Settings;

/** Progress is kept in Settings.data.achieve; reached achievements wait in a queue to be shown. */
public class AchieveManagement {
	/**
	 * This array and the two below are parallel: index i gives the id, its goal and its name.
	 */
	private static final int[] ids = { 14, 15, 16, 17, 60, 62 };
	private static final int[] goals = { 10, 30, 1, 1, 5, 50 };
	private static final String[] names = { "Win 10 in a row", "Win 30 in a row", "Death book",
			"Unlimited lives", "Die 5 in a row", "Play 50 rounds" };
	private static AchieveManagement instance;
	/**
	 * Ids waiting to be shown, oldest first.
	 */
	private IntArray finished = new IntArray();
	/**
	 * Set by getShowFinishedAchieveKind each time it hands out an id.
	 */
	private int shown = -1;

	public static AchieveManagement getInstance() {
		if (instance == null) instance = new AchieveManagement();
		return instance;
	}

	public void addComplete(int id) {
		// Adds one to the stored count; for example, id 14 going from 9 to 10 reaches its goal of
		// 10 and is queued.
		setProgress(id, Settings.data.achieve[id] + 1);
	}

	public void addCompleteTop(int id, int value) {
		// Records only a new best, so a lower value leaves progress as it is.
		if (value > Settings.data.achieve[id]) setProgress(id, value);
	}

	private void setProgress(int id, int value) {
		// Ids outside the table still store their value but never join the queue.
		int old = Settings.data.achieve[id];
		Settings.data.achieve[id] = value;
		int i = indexOf(id);
		// queued only on the crossing of the goal
		if (i >= 0 && old < goals[i] && value >= goals[i]) finished.add(id);
	}

	private int indexOf(int id) {
		for (int i = 0; i < ids.length; i++)
			if (ids[i] == id) return i;
		return -1;
	}

	public int getShowFinishedAchieveKind() {
		// Returns -1 when no achievement is waiting.
		if (finished.size == 0) return -1;
		return shown = finished.removeIndex(0);
	}

	/** The id handed out last, for the jump group's text; -1 before any. */
	public int getShownKind() {
		return shown;
	}

	public String getName(int id) {
		int i = indexOf(id);
		// Unknown ids, including -1, give an empty name.
		return i < 0 ? "" : names[i];
	}
}
