/*
 * Places the sea and the boat, and passes the hole in the boat to danger with its hint and false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class BlockHoleDeath extends DangerRole {
	public BlockHoleDeath(MyGame game) {
		init(0, game);
		add("sea", 0, 0);
		add("boat", 90, 250);
		danger(add("boatHole", 210, 290), "Block the hole!", false);
	}
}
