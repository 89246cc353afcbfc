/*
 * Lays out the lift, passenger and button; touching the button survives the round, and letting the
 * bar run out dies.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class LiftButtonDeath extends DangerRole {
	public LiftButtonDeath(MyGame game) {
		init(0, game);
		add("lift", 0, 0);
		add("passenger", 80, 150);
		danger(add("liftButton", 340, 400), "Press the button!", false);
	}
}
