/*
 * Deals death kinds in random order without repeats. A pool holds the undrawn kinds 0 to n - 1,
 * and totle counts how many kinds have been put into it. initState refills the pool; each draw
 * removes one kind at random and counts it.
 */
package com.norvero.DieWays2.Main;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntArray;
import com.norvero.util.Settings;

/** Draws the death kinds of a run in random order, each once until initState(). */
public class LevelRandomManagement {
	private static LevelRandomManagement instance;
	private IntArray pool = new IntArray();
	/**
	 * totle is the number of kinds already added to the pool; productCnt is the number of draws
	 * since initState.
	 */
	private int totle, productCnt;

	public static LevelRandomManagement getInstance() {
		if (instance == null) instance = new LevelRandomManagement();
		return instance;
	}

	/** Kinds unlocked since the last call join the undrawn ones. */
	public void updateTotleLevel() {
		// For example, with totle 12 and 18 kinds now available, kinds 12 to 17 are added and
		// kinds 0 to 11 are not added again.
		int n = getTotleLevel();
		for (int i = totle; i < n; i++)
			pool.add(i);
		// Math.max keeps totle from shrinking if fewer kinds become available.
		totle = Math.max(totle, n);
	}

	public void initState() {
		pool.clear();
		totle = 0;
		productCnt = 0;
		updateTotleLevel();
	}

	public int getNextLevel() {
		// An empty pool gives -1.
		if (pool.size == 0) return -1;
		productCnt++;
		// MathUtils.random(int) is inclusive, so every remaining slot can be picked; removing it
		// stops a repeat.
		return pool.removeIndex(MathUtils.random(pool.size - 1));
	}

	public int getProductCnt() {
		return productCnt;
	}

	/** 12 kinds, all of them once item 3 "Unlock more levels" is used. */
	public int getTotleLevel() {
		// Settings.TotolGames + 1 kinds when isUsedTool[0] is set, otherwise 12; the pool deals
		// kinds 0 to n - 1.
		return Settings.data.isUsedTool[0] ? Settings.TotolGames + 1 : 12;
	}
}
