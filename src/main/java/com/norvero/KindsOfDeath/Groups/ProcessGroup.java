/*
 * Holds a single bar image at y 770 with its height fixed at 30; setProcessorWidth changes only
 * its width.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Resource.Resource;

/**
 * The round's time bar along the top of the screen, 480 wide when full.
 */
public class ProcessGroup extends Group {
	private Image bar = Resource.image("processBar", 0, 0);

	public ProcessGroup() {
		setTransform(false);
		setPosition(0, 770);
		addActor(bar);
		setProcessorWidth(480);
	}

	public void setProcessorWidth(float width) {
		bar.setSize(width, 30);
	}
}
