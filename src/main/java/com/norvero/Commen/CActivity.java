/*
 * An AndroidApplication base whose initSizeParameter hook takes the game and does nothing.
 */
package com.norvero.Commen;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.norvero.DieWays2.Main.MyGame;

public class CActivity extends AndroidApplication {
	// The game lays out in a fixed 480 x 800 viewport and needs no display size.
	protected void initSizeParameter(MyGame game) {
	}
}
