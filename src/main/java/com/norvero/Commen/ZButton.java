package com.norvero.Commen;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZButton {
	private Actor actor;

	public ZButton(Actor actor) {
		this.actor = actor;
	}

	public Actor getActor() {
		return actor;
	}

	public void touchOver() {
	}
}
