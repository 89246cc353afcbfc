package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.CommonRole;

public class IceSkatingDeath extends CommonRole {
	public IceSkatingDeath(MyGame game) {
		init(0, game);
	}
}
