/*
 * Stacks on and off images and shows one at a time, starting on; the group takes the on image's
 * size.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Resource.Resource;

/**
 * An on/off switch. It only shows the state; its owner listens for touches and sets it.
 */
public class settingScrollPanel extends Group {
	private Image on = Resource.image("scrollOn", 0, 0), off = Resource.image("scrollOff", 0, 0);
	private boolean isOn;

	public settingScrollPanel() {
		setTransform(false);
		setSize(on.getWidth(), on.getHeight());
		addActor(on);
		addActor(off);
		setIsOn(true);
	}

	public boolean getIsOn() {
		return isOn;
	}

	/**
	 * Only the visibility changes here; nothing is saved and no listener is fired.
	 */
	public void setIsOn(boolean isOn) {
		this.isOn = isOn;
		on.setVisible(isOn);
		off.setVisible(!isOn);
	}
}
