package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;

public class ProcessGroup extends Group {
	public void setProcessorWidth(float width) {
	}
}
