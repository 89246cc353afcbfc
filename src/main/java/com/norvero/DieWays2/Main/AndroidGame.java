package com.norvero.DieWays2.Main;

import com.badlogic.gdx.Game;

/**
 * The game's bridge to the Android side: the activity, its notifications and the ads.
 */
public abstract class AndroidGame extends Game {
	protected static MyActivity activity;

	public void revieveContext(MyActivity activity) {
		AndroidGame.activity = activity;
	}

	public static void showFeatureViewAD() {
	}

	public static void closeFeatureView() {
	}

	public static void showfullScreenAd() {
	}

	public void closeFullScreenAD() {
	}

	public void closeNoti() {
	}

	public void setNotificationGameOff() {
	}
}
