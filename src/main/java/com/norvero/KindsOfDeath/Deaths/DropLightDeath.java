/*
 * Places the room and the sleeper, and passes the dropping light to danger with its hint and
 * false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class DropLightDeath extends DangerRole {
	public DropLightDeath(MyGame game) {
		init(0, game);
		add("room", 0, 0);
		add("sleeper", 140, 120);
		danger(add("dropLight", 200, 520), "Catch the light!", false);
	}
}
