/*
 * Tracks hearts in Settings.data: energy is the count as of energyTime. Each call to update adds
 * one heart per 10 minutes passed. The unlimited tool makes useOne cost nothing, and so do the 30
 * minutes that end at minEndTime. Nothing here saves, so Settings.save must run to keep changes.
 */
package com.norvero.util;

public class Energy {
	public static final int MaxEnergy = 5;
	private static final long Interval = 600 * 1000L, MinTime = 30 * 60 * 1000L;
	private static Energy instance;

	public static Energy getInstance() {
		if (instance == null) instance = new Energy();
		return instance;
	}

	/** Adds the hearts refilled since energyTime, counted from the stored time stamps. */
	private Settings.Data update() {
		Settings.Data d = Settings.data;
		long now = System.currentTimeMillis();
		if (d.energy >= MaxEnergy) {
			// At full, energyTime follows the clock, so refilling counts from the moment a heart
			// is spent.
			d.energyTime = now;
		} else {
			// E.g. 3 hearts and 25 minutes passed: n is 2, energy becomes 5 and energyTime moves
			// 20 minutes on, keeping the spare 5; capping n keeps a long absence within int.
			int n = (int) Math.min((now - d.energyTime) / Interval, MaxEnergy);
			d.energy = Math.min(d.energy + n, MaxEnergy);
			d.energyTime += n * Interval;
		}
		return d;
	}

	public void addMore(int cnt) {
		Settings.Data d = update();
		d.energy = Math.min(d.energy + cnt, MaxEnergy);
	}

	/** While the 30 minutes run, another 30 are added to them. */
	public boolean add30Min() {
		Settings.Data d = Settings.data;
		if (d.isUsedTool[1]) return false;
		// Counts from the later of now and the current end, so 10 minutes left becomes 40.
		d.minEndTime = Math.max(d.minEndTime, System.currentTimeMillis()) + MinTime;
		return true;
	}

	public boolean isMinScrolling() {
		return System.currentTimeMillis() < Settings.data.minEndTime;
	}

	/** Spends a heart to start a run; free while lives are unlimited, false with none left. */
	public boolean useOne() {
		if (Settings.data.isUsedTool[1] || isMinScrolling()) return true;
		Settings.Data d = update();
		if (d.energy == 0) return false;
		d.energy--;
		return true;
	}

	public int getEnergy() {
		return update().energy;
	}

	/** Seconds until the next heart, 0 when full. */
	public int getLeftTime() {
		Settings.Data d = update();
		if (d.energy >= MaxEnergy) return 0;
		// Rounding up shows 1 s while even 1 ms is left.
		return (int) ((d.energyTime + Interval - System.currentTimeMillis() + 999) / 1000);
	}
}
