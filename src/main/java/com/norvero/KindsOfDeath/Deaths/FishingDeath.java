/*
 * Places the lake and the fisher, and passes the fishing rod to danger with its hint and false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class FishingDeath extends DangerRole {
	public FishingDeath(MyGame game) {
		init(0, game);
		add("lake", 0, 0);
		add("fisher", 60, 300);
		danger(add("fishingRod", 200, 380), "Pull the rod!", false);
	}
}
