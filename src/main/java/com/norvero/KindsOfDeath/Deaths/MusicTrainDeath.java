/*
 * Lays out the railway, musician and train; touching the train survives the round, and letting the
 * bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class MusicTrainDeath extends DangerRole {
	public MusicTrainDeath(MyGame game) {
		init(0, game);
		add("railway", 0, 0);
		add("musician", 300, 200);
		danger(add("train", 20, 180), "Stop the train!", false);
	}
}
