/*
 * Shows a gold icon with the coin count from Settings.data. The label is read only in the
 * constructor and in update, so callers must call update after coinCount changes.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.Commen.ZLabel;
import com.norvero.Resource.Resource;
import com.norvero.util.Settings;

/**
 * The coin count shown between rounds.
 */
public class JumpCoinGroup extends Group {
	private ZLabel coinLabel = new ZLabel("", 70, 20, Resource.font1.getFont(), Color.WHITE, 1, false);

	public JumpCoinGroup() {
		setTransform(false);
		setSize(160, 60);
		addActor(Resource.image("gold", 0, 0));
		addActor(coinLabel);
		update();
	}

	public void update() {
		coinLabel.setText("" + Settings.data.coinCount);
	}
}
