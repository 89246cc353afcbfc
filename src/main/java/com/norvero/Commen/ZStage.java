/*
 * A Stage on a fixed 480 x 800 StretchViewport, plus a stack of page kinds that the back key reads
 * to close the top page. The stack is separate from the actors, so Stage.clear() leaves it
 * untouched.
 */
package com.norvero.Commen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The 480 x 800 stage every screen is laid out in, with a stack of the pages open on it.
 */
public class ZStage extends Stage {
	public enum KindOfScreen {
		NONE, SETTING, SHOP, EXIT, RATE, BOOK
	}

	private Array<KindOfScreen> pages = new Array<KindOfScreen>();

	public ZStage() {
		super(new StretchViewport(480, 800));
	}

	public void PageIn(KindOfScreen kind) {
		pages.add(kind);
	}

	public void PageOut() {
		// Popping an empty stack is ignored.
		if (pages.size > 0) pages.pop();
	}

	public KindOfScreen PageSee() {
		// NONE stands for an empty stack.
		return pages.size > 0 ? pages.peek() : KindOfScreen.NONE;
	}
}
