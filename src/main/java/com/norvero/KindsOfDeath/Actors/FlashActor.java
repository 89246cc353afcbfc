package com.norvero.KindsOfDeath.Actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FlashActor extends Actor {
	public FlashActor(boolean isActing) {
	}

	public void addRegion(TextureRegion region) {
	}

	public void addState(float x, float y) {
	}

	public void setIndex(int index) {
	}

	public void setIsActing(boolean isActing) {
	}
}
