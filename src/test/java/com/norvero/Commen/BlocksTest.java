/*
 * Robolectric tests of shared UI pieces on a started game. They cover the page stack of settings
 * and shop, and a ZButton's press, drag-off and release. They also cover the Seal actor's stamp,
 * blood and sound timing. Audio is swapped for a proxy that records every played file, and act
 * steps actors in 10 ms ticks.
 */
package com.norvero.Commen;

import static com.norvero.Commen.ZStage.KindOfScreen.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.GLES20Shadow;
import com.norvero.Phone;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Actors.Seal;
import com.norvero.KindsOfDeath.Groups.SettingGroup;
import com.norvero.KindsOfDeath.Groups.ShopGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class BlocksTest {
	@Test
	public void pagesStackAndUnstack() {
		MyGame game = Phone.start().getGame();
		ZStage up = game.upStage;
		// Opens settings and then the shop; each back tap must reveal the page below. The same is
		// then done in the other opening order.
		new SettingGroup(game).PageIn(up);
		ShopGroup.getInstance().addShopAction(up);
		closeTop(up, SETTING);
		closeTop(up, NONE);
		ShopGroup.getInstance().addShopAction(up);
		new SettingGroup(game).PageIn(up);
		closeTop(up, SHOP);
		closeTop(up, NONE);
	}

	// Both pages have their back button at 18,741.
	private static void closeTop(ZStage up, ZStage.KindOfScreen left) {
		// 58,766 lies 40 right and 25 up from the buttons' corner at 18,741.
		Phone.tap(58, 766);
		assertEquals(left, up.PageSee());
	}

	@Test
	public void buttonRunsOnReleaseOverItsActor() {
		ZStage up = Phone.start().getGame().upStage;
		Image im = new Image();
		im.setBounds(200, 300, 80, 80);
		up.addActor(im);
		int[] n = { 0 };
		new ZButton(im) {
			public void touchOver() {
				n[0]++;
			}
		};
		// Phone.tap takes stage coordinates, while touchDown takes screen ones with y flipped on
		// the 800-high screen, so both aim at 240,340.
		Phone.tap(240, 340);
		up.touchDown(240, 800 - 340, 0, 0);
		assertTrue(im.getColor().r < 1);
		up.touchDragged(240, 100, 0);
		up.touchUp(240, 100, 0, 0);
		// Only the earlier tap counts; the press dragged off to 240,100 and released there adds
		// nothing, and the colour returns to white.
		assertEquals(1, n[0]);
		assertEquals(1, im.getColor().r, 0);
	}

	@Test
	public void sealStampsAndLifts() {
		Phone.start();
		List<String> played = new ArrayList<>();
		// Each newSound call returns a Sound proxy whose play records that call's file path; every
		// other method returns 0L.
		Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class[] { Audio.class },
				(p, m, a) -> Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class[] { Sound.class }, (q, n, b) -> {
					if (n.getName().equals("play")) played.add(((FileHandle) a[0]).path());
					return 0L;
				}));
		Seal seal = new Seal();
		// Children 1 and 4 are the blood and the stamp, by the order Seal adds them.
		Actor blood = seal.getChildren().get(1), stamp = seal.getChildren().get(4);
		// Stamps twice, lifting once alive and once dead.
		for (boolean isDie : new boolean[] { false, true }) {
			seal.addSealDownAction(0.2f, 0.3f);
			// The blood stays hidden through 0.4 s, shows by 0.5 s, then grows by 0.65 s with the
			// kick sound played once.
			act(seal, 0.4f);
			assertFalse(blood.isVisible());
			act(seal, 0.1f);
			float frame1 = blood.getWidth();
			act(seal, 0.15f);
			assertTrue(blood.isVisible() && blood.getWidth() > frame1 && played.remove("sound/kickfish_kick.ogg"));
			seal.addSealUpAction(0.2f, isDie);
			act(seal, 0.6f);
			// The blood stays only after a dead lift.
			assertEquals(isDie, blood.isVisible());
			assertFalse(stamp.isVisible());
		}
		// flushLife fades the blood over about 0.5 s, then hides it and restores alpha 1.
		seal.flushLife();
		act(seal, 0.2f);
		assertTrue(blood.getColor().a < 1);
		act(seal, 0.3f);
		assertFalse(blood.isVisible());
		assertEquals(1, blood.getColor().a, 0);
		seal.addSealDownAction(0.2f, 0.3f);
		act(seal, 0.6f);
		// init during a stamp hides both pieces and returns the stamp to y 60.
		seal.init();
		act(seal, 0.3f);
		assertFalse(blood.isVisible() || stamp.isVisible());
		assertEquals(60, stamp.getY(), 0);
	}

	private static void act(Actor a, float seconds) {
		// Advances in 10 ms acts while i is below seconds * 100.
		for (int i = 0; i < seconds * 100; i++) a.act(0.01f);
	}
}
