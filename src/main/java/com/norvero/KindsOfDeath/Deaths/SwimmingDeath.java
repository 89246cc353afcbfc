package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.CommonRole;

public class SwimmingDeath extends CommonRole {
	public SwimmingDeath(MyGame game) {
		init(0, game);
	}
}
