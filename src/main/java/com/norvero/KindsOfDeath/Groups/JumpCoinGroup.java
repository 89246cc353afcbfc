package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class JumpCoinGroup extends Group {
	public void update() {
	}
}
