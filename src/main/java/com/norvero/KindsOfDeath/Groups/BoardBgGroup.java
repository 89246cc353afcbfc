/*
 * Holds one board image that setShowSize stretches along with the group; transform is off, so the
 * group draws without its own scale or rotation.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Resource.Resource;

public class BoardBgGroup extends Group {
	private Image bg = Resource.image("boardBg", 0, 0);

	public BoardBgGroup() {
		setTransform(false);
		addActor(bg);
	}

	public void setShowSize(float width, float height) {
		setSize(width, height);
		bg.setSize(width, height);
	}
}
