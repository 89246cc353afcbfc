/*
 * Turns any actor into a button through one ClickListener. A press the listener accepts darkens
 * the actor and its children to 0.7. Release restores full brightness, and then the listener
 * decides whether the release counts as a click. A click calls touchOver, which plays the key
 * sound; subclasses override touchOver and call super to keep that sound.
 */
package com.norvero.Commen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norvero.DieWays2.Main.MyGame;

/**
 * Makes an actor a button: a touch released over it calls touchOver(); it is darker while pressed.
 */
public class ZButton {
	/**
	 * The actor the listener tints; getActor hands it back to callers that place it.
	 */
	private Actor actor;

	public ZButton(Actor actor) {
		this.actor = actor;
		actor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// super.touchDown returns false for a touch the listener does not take, and then
				// nothing is tinted.
				boolean isDown = super.touchDown(event, x, y, pointer, button);
				if (isDown) tint(ZButton.this.actor, 0.7f);
				return isDown;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Restored before clicked(), so touchOver() may set a colour of its own.
				tint(ZButton.this.actor, 1);
				// ClickListener fires clicked() from here, and only when the release lands over
				// the actor.
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				touchOver();
			}
		});
	}

	// A group draws its children in their own colours, so they are tinted too.
	private static void tint(Actor a, float c) {
		// Only the RGB channels change; alpha is kept, so a fade running on the actor is not
		// undone.
		a.getColor().set(c, c, c, a.getColor().a);
		// Recursion reaches nested groups at any depth.
		if (a instanceof Group) for (Actor child : ((Group) a).getChildren()) tint(child, c);
	}

	public Actor getActor() {
		return actor;
	}

	/**
	 * Subclasses override this for the button's action and call super first to keep the click
	 * sound.
	 */
	public void touchOver() {
		MyGame.playSound("sound/anjian.ogg");
	}
}
