package com.norvero.Resource;

import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Resource {
	public static TextureAtlas CommenAsset, MenuAsset;
	public static BitmapFontCache font1, font2, font3;

	public static void load() {
	}
}
