package com.norvero.KindsOfDeath.Deaths;

import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.CommonRole;

public class MusicTrainDeath extends CommonRole {
	public MusicTrainDeath(MyGame game) {
		init(0, game);
	}
}
