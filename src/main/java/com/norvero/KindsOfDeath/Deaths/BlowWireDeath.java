/*
 * Places the kitchen and the eater, and passes the sparking wire to danger with its hint and
 * false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class BlowWireDeath extends DangerRole {
	public BlowWireDeath(MyGame game) {
		init(0, game);
		add("kitchen", 0, 0);
		add("eater", 60, 200);
		danger(add("sparkingWire", 260, 420), "Cut the wire!", false);
	}
}
