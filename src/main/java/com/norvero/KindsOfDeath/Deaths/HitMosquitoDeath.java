/*
 * Lays out the bedroom, bed and mosquito; touching the mosquito survives the round, and letting
 * the bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class HitMosquitoDeath extends DangerRole {
	public HitMosquitoDeath(MyGame game) {
		init(0, game);
		add("bedroom", 0, 0);
		add("bed", 90, 160);
		danger(add("mosquito", 300, 480), "Hit the mosquito!", false);
	}
}
