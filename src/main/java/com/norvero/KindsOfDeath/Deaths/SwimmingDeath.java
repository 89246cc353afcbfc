/*
 * Lays out the pool, swimmer and lifebuoy; touching the lifebuoy survives the round, and letting
 * the bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class SwimmingDeath extends DangerRole {
	public SwimmingDeath(MyGame game) {
		init(0, game);
		add("pool", 0, 0);
		add("swimmer", 80, 240);
		danger(add("lifebuoy", 300, 420), "Throw the lifebuoy!", false);
	}
}
