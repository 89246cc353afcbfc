package com.norvero.DieWays2.Main;

public class AchieveManagement {
	private static AchieveManagement instance;

	public static AchieveManagement getInstance() {
		if (instance == null) instance = new AchieveManagement();
		return instance;
	}

	public void addComplete(int id) {
	}

	public void addCompleteTop(int id, int value) {
	}

	public int getShowFinishedAchieveKind() {
		return -1;
	}
}
