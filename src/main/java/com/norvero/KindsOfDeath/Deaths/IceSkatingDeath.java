/*
 * Lays out the rink, skater and ice crack; touching the crack survives the round, and letting the
 * bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class IceSkatingDeath extends DangerRole {
	public IceSkatingDeath(MyGame game) {
		init(0, game);
		add("iceRink", 0, 0);
		add("skater", 80, 300);
		danger(add("iceCrack", 260, 260), "Jump the crack!", false);
	}
}
