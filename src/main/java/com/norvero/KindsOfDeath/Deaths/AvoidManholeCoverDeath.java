package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.CommonRole;

public class AvoidManholeCoverDeath extends CommonRole {
	public AvoidManholeCoverDeath(MyGame game) {
		init(0, game);
	}
}
