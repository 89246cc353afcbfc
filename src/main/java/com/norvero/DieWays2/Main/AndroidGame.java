/*
 * Bridges the game to Android through a static MyActivity reference and the Platform ad calls. It
 * also schedules two notifications when play stops: id 0 for full hearts and id 1 for a reminder.
 * closeNoti cancels both ids. The activity must be set with revieveContext before any notification
 * method runs.
 */
package com.norvero.DieWays2.Main;

import com.badlogic.gdx.Game;
import com.doodlemobile.gamecenter.Platform;
import com.norvero.util.Energy;
import com.norvero.util.Settings;

/**
 * The game's bridge to the Android side: the activity, its notifications and the ads.
 */
public abstract class AndroidGame extends Game {
	/**
	 * Static so that DoodleActivity and MyGame can reach the activity without holding a game.
	 */
	protected static MyActivity activity;

	public void revieveContext(MyActivity activity) {
		AndroidGame.activity = activity;
	}

	public static void showFeatureViewAD() {
		Platform.showFeatureView();
	}

	public static void closeFeatureView() {
		Platform.closeFeatureView();
	}

	public static void showfullScreenAd() {
		// Ad-free players, a flag set by coin purchases, never get this ad.
		if (!Settings.data.isAdFree) Platform.showFullScreenSmall();
	}

	public void closeFullScreenAD() {
		Platform.closeFullScreenSmall();
	}

	public void closeNoti() {
		// These ids match the two scheduled in setNotificationGameOff.
		activity.internalCancelNotification(0);
		activity.internalCancelNotification(1);
	}

	/** When the game ends: a note for when the hearts are full again, and the daily reminder. */
	public void setNotificationGameOff() {
		// Nothing is scheduled when notifications are turned off in Settings.
		if (!Settings.data.isNotiOn) return;
		Energy energy = Energy.getInstance();
		// For example, with 3 hearts missing and getLeftTime 200, the delay is (2 * 600 + 200) *
		// 1000 = 1400000; with none missing, only the reminder is set.
		int missing = Energy.MaxEnergy - energy.getEnergy();
		// one heart comes back every 600 s
		if (missing > 0) activity.internalSetNotification(0, ((missing - 1) * 600L + energy.getLeftTime()) * 1000,
				"Lives are full", "Come back and find new ways to die!");
		activity.internalSetNotification(1, 0, "Come back", "New ways to die are waiting for you.");
	}
}
