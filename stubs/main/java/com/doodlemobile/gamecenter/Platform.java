package com.doodlemobile.gamecenter;

public class Platform {
	public static boolean isFullScreenSmallShowing() {
		return false;
	}
}
