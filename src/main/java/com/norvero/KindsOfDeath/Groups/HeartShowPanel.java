/*
 * Builds the heart widget and refreshes both of its labels once a second, reading the heart count
 * and timers from Energy and the tool flags from Settings.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.Commen.ZLabel;
import com.norvero.Resource.Resource;
import com.norvero.util.Energy;
import com.norvero.util.Settings;

/**
 * The hearts: their count on the heart, and beside it the time to the next one, the time left of
 * the unlimited 30 minutes, or "Free" once lives are unlimited for ever.
 */
public class HeartShowPanel extends Group {
	private ZLabel cntLabel, timeLabel;
	/**
	 * Seconds gathered since the last label refresh.
	 */
	private float time;

	public HeartShowPanel() {
		setTransform(false);
		setSize(160, 60);
		addActor(Resource.image("numberBg", 25, 3));
		addActor(Resource.image("heart", 0, 0));
		addActor(Resource.image("plusButton", 25 + 97, 3));
		addActor(cntLabel = new ZLabel("", 30, 30, Resource.font1.getFont(), Color.WHITE, 1, true));
		addActor(timeLabel = new ZLabel("", 84, 15, Resource.font1.getFont(), Color.WHITE, 1, true));
		updateEgLabel();
	}

	public void updateEgLabel() {
		Energy energy = Energy.getInstance();
		cntLabel.setText("" + energy.getEnergy());
		int s = energy.getLeftTime();
		// While the 30 minutes run, their remaining time replaces the next-heart countdown; adding
		// 999 rounds up, so 1500 ms left shows 00:02 and 00:00 never appears while time is left.
		if (energy.isMinScrolling()) s = (int) ((Settings.data.minEndTime - System.currentTimeMillis() + 999) / 1000);
		// The unlimited tool outranks both timers; s 0 means the hearts are full, and otherwise
		// e.g. 605 s shows 10:05.
		if (Settings.data.isUsedTool[1]) timeLabel.setText("Free");
		else if (s == 0) timeLabel.setText("Full");
		else timeLabel.setText(String.format("%02d:%02d", s / 60, s % 60));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Setting time back to 0 instead of subtracting 1 lets each refresh slip by up to one
		// frame.
		if ((time += delta) >= 1) {
			time = 0;
			updateEgLabel();
		}
	}
}
