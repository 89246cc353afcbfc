package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class FasterGroup extends Group {
	public void init() {
	}
}
