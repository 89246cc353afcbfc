package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class BoardBgGroup extends Group {
	public void setShowSize(float width, float height) {
	}
}
