/*
 * Lays out the beach, sunbather and umbrella; touching the umbrella survives the round, and
 * letting the bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class SunShineDeath extends DangerRole {
	public SunShineDeath(MyGame game) {
		init(0, game);
		add("beach", 0, 0);
		add("sunbather", 80, 160);
		danger(add("sunUmbrella", 260, 300), "Open the umbrella!", false);
	}
}
