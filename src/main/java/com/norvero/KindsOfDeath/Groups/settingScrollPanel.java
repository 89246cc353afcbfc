package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class settingScrollPanel extends Group {
	public boolean getIsOn() {
		return false;
	}

	public void setIsOn(boolean isOn) {
	}
}
