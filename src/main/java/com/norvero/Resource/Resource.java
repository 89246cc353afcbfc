/*
 * load creates the two texture atlases and three default-font caches. The fields stay null until
 * load runs, so it must come before any image or label. DangerRole.add takes round scenes from
 * CommenAsset; image takes pages and widgets from MenuAsset.
 */
package com.norvero.Resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Resource {
	public static TextureAtlas CommenAsset, MenuAsset;
	public static BitmapFontCache font1, font2, font3;

	public static void load() {
		CommenAsset = new TextureAtlas(Gdx.files.internal("data/commen.atlas"));
		MenuAsset = new TextureAtlas(Gdx.files.internal("data/menu.atlas"));
		font1 = new BitmapFontCache(new BitmapFont());
		font2 = new BitmapFontCache(new BitmapFont());
		font3 = new BitmapFontCache(new BitmapFont());
	}

	/** An image of a Menu region at x, y. */
	public static Image image(String regionName, float x, float y) {
		Image im = new Image(MenuAsset.findRegion(regionName));
		im.setPosition(x, y);
		return im;
	}
}
