package com.norvero.DieWays2.Main;

public class LevelRandomManagement {
	private static LevelRandomManagement instance;

	public static LevelRandomManagement getInstance() {
		if (instance == null) instance = new LevelRandomManagement();
		return instance;
	}

	public void updateTotleLevel() {
	}

	public void initState() {
	}

	public int getNextLevel() {
		return -1;
	}

	public int getProductCnt() {
		return 0;
	}
}
