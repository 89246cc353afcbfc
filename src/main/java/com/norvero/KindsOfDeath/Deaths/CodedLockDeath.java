/*
 * Places the vault and the prisoner, and passes the coded lock to danger with its hint and false.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class CodedLockDeath extends DangerRole {
	public CodedLockDeath(MyGame game) {
		init(0, game);
		add("vault", 0, 0);
		add("prisoner", 60, 200);
		danger(add("codedLock", 280, 360), "Open the lock!", false);
	}
}
