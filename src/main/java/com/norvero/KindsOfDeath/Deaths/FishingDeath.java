package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.CommonRole;

public class FishingDeath extends CommonRole {
	public FishingDeath(MyGame game) {
		init(0, game);
	}
}
