/*
 * Builds the rate page over a dimmed overlay, with a Rate and a Later button. Both buttons close
 * the page, and Rate first calls activity.onRate. PageOut uses the stage that PageIn stored, so
 * PageIn must come first.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.Commen.ZButton;
import com.norvero.Commen.ZLabel;
import com.norvero.Commen.ZStage;
import com.norvero.DieWays2.Main.MyActivity;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.Resource.Resource;

/**
 * The page asking for a rating: Rate opens the store page, Later closes it.
 */
public class RateGroup extends Group {
	private ZStage stage;

	public RateGroup(final MyActivity activity) {
		setTransform(false);
		// Alpha 0.7 lets the screen behind show through dimmed.
		MyGame.image(this, "dark", 0, 0).getColor().a = 0.7f;
		MyGame.image(this, "rateBoard", 40, 250);
		addActor(new ZLabel("Enjoying the game? Rate it!", 240, 470, Resource.font1.getFont(), Color.WHITE, 1, true));
		new ZButton(MyGame.image(this, "rateButton", 70, 290)) {
			@Override
			public void touchOver() {
				activity.onRate();
				PageOut();
				super.touchOver();
			}
		};
		new ZButton(MyGame.image(this, "laterButton", 270, 290)) {
			@Override
			public void touchOver() {
				PageOut();
				super.touchOver();
			}
		};
	}

	public void PageIn(ZStage stage) {
		this.stage = stage;
		stage.PageIn(ZStage.KindOfScreen.RATE);
		stage.addActor(this);
		// 3 is this page's id, and addPageIn and addPageOut must get the same value.
		MyGame.addPageIn(3);
	}

	public void PageOut() {
		stage.PageOut();
		remove();
		MyGame.addPageOut(3);
	}
}
