/*
 * Holds the faster banner and a level label, both added in the constructor. init must run on every
 * showing to restart the banner's slide-in, and setLevel fills the label beneath it.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Commen.ZLabel;
import com.norvero.Resource.Resource;

/**
 * The "Faster!" banner shown when the rounds get harder, with the new level under it.
 */
public class FasterGroup extends Group {
	private Image banner = Resource.image("faster", 0, 0);
	private ZLabel levelLabel = new ZLabel("", 240, 330, Resource.font1.getFont(), Color.WHITE, 1, true);

	public FasterGroup() {
		setTransform(false);
		addActor(banner);
		addActor(levelLabel);
	}

	/** Restarts the slide-in from the left. */
	public void init() {
		// Drops a slide still running from an earlier showing, so two moves never act on the
		// banner at once.
		banner.clearActions();
		// -480 is one full screen width to the left; from there the banner eases to x 0 over 0.4
		// s.
		banner.setPosition(-480, 360);
		banner.addAction(Actions.moveTo(0, 360, 0.4f, Interpolation.pow2Out));
	}

	public void setLevel(int level) {
		levelLabel.setText("Level " + level);
	}
}
