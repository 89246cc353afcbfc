/*
 * Lays out the sky, jumper and cord; touching the cord survives the round, and letting the bar run
 * out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class ParachuteDeath extends DangerRole {
	public ParachuteDeath(MyGame game) {
		init(0, game);
		add("sky", 0, 0);
		add("jumper", 180, 420);
		danger(add("parachuteCord", 280, 380), "Pull the cord!", false);
	}
}
