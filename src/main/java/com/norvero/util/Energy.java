package com.norvero.util;

public class Energy {
	private static Energy instance;

	public static Energy getInstance() {
		if (instance == null) instance = new Energy();
		return instance;
	}

	public void addMore(int cnt) {
	}

	public boolean add30Min() {
		return false;
	}

	public boolean isMinScrolling() {
		return false;
	}
}
