/*
 * Plays single rounds of each death kind and checks whether the player survives, dies or is still
 * playing. round() resets lives and the endless win and death counters, then prepares and shows a
 * round. result() lets frames run and then reads those counters, so it sees only the round just
 * started. The music test reaches the game's static music map by reflection.
 */
package com.norvero.KindsOfDeath.Deaths;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norvero.GLES20Shadow;
import com.norvero.Phone;
import com.norvero.DieWays2.Main.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class DeathsTest {
	MyGame game = Phone.start().getGame();

	// Starts a level 0 round of that kind as a run does; the last actor of the scene is its danger.
	Actor round(int kind) {
		// Zeroing both counters matters: a win or death left over from an earlier round would make
		// result() answer W or D at once.
		game.curLife = 3;
		game.EndlessWinCnt = game.EndlessDieCnt = 0;
		game.GamePrepared(0, kind);
		game.gotoNextGameScreen(true);
		Phone.frames(0.1f);
		return game.stage.getActors().peek();
	}

	// W: the round was survived, D: died, -: still playing.
	char tap(Actor a) {
		Phone.tap(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
		return result(0.5f);
	}

	char result(float wait) {
		Phone.frames(wait);
		// Wins are checked before deaths, so a round that counted both reads as W.
		return game.EndlessWinCnt > 0 ? 'W' : game.EndlessDieCnt > 0 ? 'D' : '-';
	}

	@Test
	public void avoidRound() {
		round(0);
		// Kind 0 is survived by waiting. With the 0.1 s that round() runs, it is still playing
		// about 3.1 s in and has been won by about 4.6 s.
		assertEquals('-', result(3));
		assertEquals('W', result(1.5f));
		assertEquals('D', tap(round(1)));
	}

	@Test
	public void tapRound() {
		assertEquals('W', tap(round(7)));
		round(16);
		assertEquals('D', result(5));
	}

	@Test
	public void wineRound() {
		assertEquals('W', tap(round(5)));
		// The scene adds the table, the poisoned glass, its bubbles, then the safe glass.
		round(5);
		// Index 1 is the poisoned glass. In the first round, tap(round(5)) took the last actor,
		// the safe glass, and that round was won.
		assertEquals('D', tap(game.stage.getActors().get(1)));
	}

	@Test
	public void music() throws Exception {
		Field f = MyGame.class.getDeclaredField("musics");
		f.setAccessible(true);
		// get(null) works because the map is a static field.
		Map<?, Music> musics = (Map<?, Music>) f.get(null);
		// Each kind's own loop; the wine (5) and the train (12) only pause theirs.
		String[] names = { "run_chuanqi", "beijing", "boat_gudu", "eatfish_cici", "beijing", "beijing", "beijing", "beijing", "beijing",
				"sleep_wengweng", "beijing", "beijing", "train_huxiao", "jump_huhu", "sun_huala", "diving_baidong", "washroom_hulu" };
		for (int kind = 0; kind < 17; kind++) {
			Actor danger = round(kind);
			Music m = musics.get("music/" + names[kind] + ".ogg");
			// A missing map entry counts as not playing. So kinds 5 and 12 pass whether their loop
			// is absent or merely not started.
			assertEquals(kind + " plays", kind != 5 && kind != 12, m != null && m.isPlaying());
			tap(danger);
			assertEquals(kind + " pauses", false, m != null && m.isPlaying());
		}
	}
}
