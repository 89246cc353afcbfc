package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class HeartShowPanel extends Group {
	public void updateEgLabel() {
	}
}
