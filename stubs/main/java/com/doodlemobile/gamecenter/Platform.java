// Stands in for the ad SDK: it keeps which ad would be showing; no ad is shown.
package com.doodlemobile.gamecenter;

public class Platform {
	private static boolean isFullScreenSmall, isFeatureView;

	public static void showFullScreenSmall() {
		isFullScreenSmall = true;
	}

	public static void closeFullScreenSmall() {
		isFullScreenSmall = false;
	}

	public static boolean isFullScreenSmallShowing() {
		return isFullScreenSmall;
	}

	public static void showFeatureView() {
		isFeatureView = true;
	}

	public static void closeFeatureView() {
		isFeatureView = false;
	}

	public static boolean isFeatureViewShowing() {
		return isFeatureView;
	}
}
