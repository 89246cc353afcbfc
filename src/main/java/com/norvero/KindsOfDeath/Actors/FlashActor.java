/*
 * Draws one of several texture regions, each shifted by its own offset, and can cycle through them
 * as a flipbook. The actor's size always follows the current region. While acting, the index moves
 * on every 0.1 s and wraps around, so the shown region, size and offset change together.
 */
package com.norvero.KindsOfDeath.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * Shows one of its regions, drawn at that index's offset (addState) from its position. While acting
 * it steps to the next region every 0.1 s.
 */
public class FlashActor extends Actor {
	private Array<TextureRegion> regions = new Array<TextureRegion>();
	/**
	 * Offsets are matched to regions by index; a region with no offset is drawn at zero offset.
	 */
	private Array<Vector2> states = new Array<Vector2>();
	private int index;
	private boolean isActing;
	/**
	 * The seconds gathered toward the next step.
	 */
	private float time;

	public FlashActor(boolean isActing) {
		this.isActing = isActing;
	}

	public void addRegion(TextureRegion region) {
		regions.add(region);
		// The size is reapplied from the current index, so the first region added sets the actor's
		// size.
		setIndex(index);
	}

	public void addState(float x, float y) {
		states.add(new Vector2(x, y));
	}

	public void setIndex(int index) {
		this.index = index;
		// The index must be below the number of regions, or the get fails.
		setSize(regions.get(index).getRegionWidth(), regions.get(index).getRegionHeight());
	}

	public void setIsActing(boolean isActing) {
		this.isActing = isActing;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (isActing && (time += delta) >= 0.1f) {
			// The time goes back to 0 rather than subtracting 0.1, so any extra time is dropped
			// and one step happens per call.
			time = 0;
			// The modulo wraps the index, so with 3 regions it goes 0, 1, 2, 0.
			setIndex((index + 1) % regions.size);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// The actor's tint is multiplied by the parent's alpha, so a fading group fades this actor
		// too.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		Vector2 off = index < states.size ? states.get(index) : Vector2.Zero;
		batch.draw(regions.get(index), getX() + off.x, getY() + off.y, getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
