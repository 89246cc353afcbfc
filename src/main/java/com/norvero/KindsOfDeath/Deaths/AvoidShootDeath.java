/*
 * Places the shooting range, the gunman and the gun, which goes to danger with its hint and true.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class AvoidShootDeath extends DangerRole {
	public AvoidShootDeath(MyGame game) {
		init(0, game);
		add("shootingRange", 0, 0);
		add("gunman", 40, 300);
		danger(add("gun", 180, 420), "Keep away from the gun!", true);
	}
}
