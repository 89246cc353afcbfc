/*
 * Keeps one shared hand group. show always moves it, but rebuilds the bobbing hand and attaches it
 * only when the group is not already on that stage. init empties the group and detaches it; a
 * round calls init at its end.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Resource.Resource;

/**
 * A tapping hand pointing at what to touch; shown again on the same stage it only moves.
 */
public class Tutorial extends Group {
	private static Tutorial instance;

	public static Tutorial getInstance() {
		if (instance == null) instance = new Tutorial();
		return instance;
	}

	public void init() {
		clear();
		remove();
	}

	public void show(Stage stage, float x, float y) {
		setPosition(x, y);
		if (getStage() == stage) return;
		init();
		// The finger tip is the hand's top left corner.
		Image hand = Resource.image("tutorialHand", 0, 0);
		hand.setY(-hand.getHeight());
		// The hand bobs 8 px down and right and back every 0.6 s.
		hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(8, -8, 0.3f), Actions.moveBy(-8, 8, 0.3f))));
		addActor(hand);
		stage.addActor(this);
	}
}
