/*
 * Places the library and the reader, and passes the falling book to danger with its hint and
 * false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class CatchBookDeath extends DangerRole {
	public CatchBookDeath(MyGame game) {
		init(0, game);
		add("library", 0, 0);
		add("reader", 200, 150);
		danger(add("fallingBook", 200, 520), "Catch the book!", false);
	}
}
