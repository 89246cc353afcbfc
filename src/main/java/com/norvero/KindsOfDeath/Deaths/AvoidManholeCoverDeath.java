/*
 * Death kind 0 in MyGame's list: it places the street, the walker and the manhole cover, which
 * goes to danger with its hint and true.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class AvoidManholeCoverDeath extends DangerRole {
	public AvoidManholeCoverDeath(MyGame game) {
		init(0, game);
		add("street", 0, 0);
		add("walker", 60, 220);
		danger(add("manholeCover", 260, 180), "Don't touch the manhole!", true);
	}
}
