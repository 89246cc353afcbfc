package com.norvero.Commen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ZLabel extends Label {
	public ZLabel(String text, float x, float y, BitmapFont font, Color color, float scale, boolean isMid) {
		super(text, new LabelStyle(font, color));
	}
}
