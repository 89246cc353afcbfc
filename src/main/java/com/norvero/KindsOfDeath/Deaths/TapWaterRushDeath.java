/*
 * Lays out the washroom, sink and tap; touching the tap survives the round, and letting the bar
 * run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class TapWaterRushDeath extends DangerRole {
	public TapWaterRushDeath(MyGame game) {
		init(0, game);
		add("washroom", 0, 0);
		add("sink", 120, 200);
		danger(add("waterTap", 200, 400), "Turn off the tap!", false);
	}
}
