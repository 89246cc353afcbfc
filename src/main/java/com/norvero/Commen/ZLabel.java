/*
 * A Label sized to its text that can keep a fixed centre. With isMid, the constructor's x, y is
 * the centre, and setText re-centres on that same point after resizing. Without isMid, x, y is the
 * bottom-left corner and it stays put.
 */
package com.norvero.Commen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A label sized to its text at x, y, or centred on x, y when isMid; a centred one stays centred on setText.
 */
public class ZLabel extends Label {
	private boolean isMid;

	public ZLabel(String text, float x, float y, BitmapFont font, Color color, float scale, boolean isMid) {
		super(text, new LabelStyle(font, color));
		setFontScale(scale);
		// The size must be set from the text before positioning, because centring uses getWidth
		// and getHeight.
		setSize(getPrefWidth(), getPrefHeight());
		this.isMid = isMid;
		// For example, a text 100 wide centred at x 240 gets its left edge at 190.
		setPosition(isMid ? x - getWidth() / 2 : x, isMid ? y - getHeight() / 2 : y);
	}

	@Override
	public void setText(CharSequence text) {
		// The centre is read before the new text changes the size; afterwards it could no longer
		// be recovered.
		float cx = getX() + getWidth() / 2, cy = getY() + getHeight() / 2;
		super.setText(text);
		setSize(getPrefWidth(), getPrefHeight());
		if (isMid) setPosition(cx - getWidth() / 2, cy - getHeight() / 2);
	}
}
