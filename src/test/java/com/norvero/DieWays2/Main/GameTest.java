/*
 * Drives the whole game through Phone taps, back presses and frame steps, and checks the strings
 * listed on the screen. The tests cover spending hearts, round ends, speed-ups, game over with
 * retry, pausing, the tutorial after failures, endless replays and the rate page. Each test gets a
 * freshly started activity through the fields. see polls in 0.1 s frames, and end chooses between
 * tapping and waiting from the current kind.
 */
package com.norvero.DieWays2.Main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.doodlemobile.gamecenter.Platform;
import com.norvero.GLES20Shadow;
import com.norvero.Phone;
import com.norvero.KindsOfDeath.Groups.ShopGroup;
import com.norvero.util.Energy;
import com.norvero.util.Settings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class GameTest {
	MyActivity activity = Phone.start();
	MyGame game = activity.getGame();

	// waits (at most 8 s) until the screen shows all of these, or (no) none
	void see(boolean no, String... what) {
		for (String s : what) {
			// Up to 80 frames of 0.1 s; the assert then names the missing or unwanted string.
			for (int i = 0; i < 80 && Phone.screen().contains(s) == no; i++)
				Phone.frames(0.1f);
			assertEquals(s, !no, Phone.screen().contains(s));
		}
	}

	// Play, with a 2 s round of the tap (kind 16) as the run's round.
	void play() {
		Phone.tap(240, 440);
		game.GamePrepared(4, 16);
		game.gotoNextGameScreen(true);
	}

	// Ends the round: taps its danger (the scene's last actor) or lets the bar run out.
	void end(boolean isWin) {
		// The test treats kinds below 2 as lost by touching and the rest as won by it, so it taps
		// only when the wanted result needs a touch.
		if ((game.getCurrentPlayKind() < 2) != isWin) {
			Actor a = game.stage.getActors().peek();
			Phone.tap(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
		}
		// Waits for the jumpBg screen shown between rounds.
		see(false, "jumpBg");
	}

	void rounds(boolean isWin, int n) {
		for (; n > 0; n--) {
			end(isWin);
			// Then waits for jumpBg to leave, that is, for the next round to start.
			see(true, "jumpBg");
		}
	}

	@Test
	public void menuPlaySpendsHeart() {
		// With no hearts, Play opens a page showing toolButtonDown instead of a round, and back
		// closes it.
		Settings.data.energy = 0;
		Phone.tap(240, 440);
		see(false, "toolButtonDown");
		Phone.back();
		see(true, "toolButtonDown");
		Settings.data.energy = 5;
		Phone.tap(240, 440);
		// With 5 hearts, Play spends one.
		assertEquals(4, Energy.getInstance().getEnergy());
		see(false, "processBar");
	}

	@Test
	public void roundEndsIntoNext() {
		play();
		ShopGroup.getInstance().usedTool(5);
		end(false);
		see(false, "jumpDead at 355,400", "menu gold at 180,640", "Achievement: Death book");
		see(true, "jumpBg");
		see(false, "processBar");
	}

	@Test
	public void fourthRoundFaster() {
		Phone.tap(240, 440);
		// Three won rounds and a fourth raise the level from 0 to 1, and the banner reads Level 2.
		rounds(true, 3);
		end(true);
		assertEquals(1, game.getLevel());
		see(false, "menu faster at 0,360", "Level 2");
	}

	@Test
	public void lastLifeGameOver() {
		play();
		// The third loss ends the run; Retry at 95,215 spends a heart, from 4 to 3, and starts a
		// round.
		rounds(false, 2);
		end(false);
		see(false, "Score 0", "retryButton at 35,180", "menuButton at 180,180", "shopButton at 325,180");
		assertTrue(Platform.isFeatureViewShowing());
		Phone.tap(95, 215);
		assertEquals(3, Energy.getInstance().getEnergy());
		see(false, "processBar");
	}

	@Test
	public void backPausesRound() {
		play();
		// While paused, 2.5 s passes without the 2 s round ending; 240,460 resumes it.
		Phone.back();
		Phone.frames(2.5f);
		see(true, "jumpBg");
		Phone.tap(240, 460);
		see(true, "resumeButton");
		see(false, "jumpBg");
	}

	@Test
	public void tutorialAfterFailures() {
		ShopGroup.getInstance().usedTool(5);
		Phone.tap(240, 330);
		Phone.tap(132, 600);
		rounds(false, 2);
		end(false);
		see(false, "retryButton");
		Phone.tap(95, 215);
		// After the run is lost and retried, the hand appears in the next round.
		see(false, "tutorialHand");
	}

	@Test
	public void bookReplaysEndless() {
		Phone.tap(240, 330);
		Phone.tap(132, 600);
		Phone.back();
		ShopGroup.getInstance().usedTool(5);
		Phone.tap(132, 600);
		// Each won round raises the level by one while the kind stays 2.
		for (int level = 0; level < 3; level++) {
			assertEquals(level, game.getLevel());
			assertEquals(2, game.getCurrentPlayKind());
			rounds(true, 1);
		}
	}

	@Test
	public void ratePageAfterRounds() {
		play();
		// Two wins and three losses bring the rate page over game over. Later at 340,325 closes
		// it; on the reopened page, Rate at 140,325 closes it and starts the market intent.
		rounds(true, 2);
		rounds(false, 2);
		end(false);
		see(false, "rateButton", "retryButton");
		Phone.tap(340, 325);
		see(true, "rateButton");
		game.rateGroup.PageIn(game.upStage);
		Phone.tap(140, 325);
		see(true, "rateButton");
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://"));
	}
}
