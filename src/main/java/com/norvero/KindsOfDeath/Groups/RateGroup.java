package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.Commen.ZStage;

public class RateGroup extends Group {
	public void PageIn(ZStage stage) {
	}

	public void PageOut() {
	}
}
