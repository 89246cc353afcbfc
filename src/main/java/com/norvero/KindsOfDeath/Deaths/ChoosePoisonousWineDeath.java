/*
 * Places two wine glasses on random sides. The poisoned one has bubbles above it and is passed to
 * onTouch; the other glass goes to danger.
 */
package com.norvero.KindsOfDeath.Deaths;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Family.DangerRole;

public class ChoosePoisonousWineDeath extends DangerRole {
	public ChoosePoisonousWineDeath(MyGame game) {
		init(0, game);
		add("banquet", 0, 0);
		// If isLeft is true, the poisoned glass sits at x 100, its bubbles at x 125 and the safe
		// glass at x 300; otherwise the two glasses swap sides.
		boolean isLeft = MathUtils.randomBoolean();
		Image poisoned = add("wineGlass", isLeft ? 100 : 300, 300);
		// The poisoned glass bubbles.
		add("poisonBubble", poisoned.getX() + 25, 470);
		onTouch(poisoned, 1);
		danger(add("wineGlass", isLeft ? 300 : 100, 300), "Drink the safe wine!", false);
	}
}
