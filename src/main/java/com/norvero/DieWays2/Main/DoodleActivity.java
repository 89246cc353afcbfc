package com.norvero.DieWays2.Main;

public class DoodleActivity {
	/** Coins in each of the six packs. */
	public static final int[] SKU_NUM = { 100, 300, 700, 1500, 4000, 9000 };
}
