/*
 * Drives the shop and settings pages the way a player would, through Phone's text listing of the
 * screen. tap() finds the n-th "name at x,y size wxh" line and presses its centre, and shows()
 * searches the same listing. Each test first sets fields of Settings.data directly, then taps and
 * checks coins, tool counts, energy, purchases, music and scheduled alarms.
 */
package com.norvero.KindsOfDeath.Groups;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import android.app.AlarmManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.doodlemobile.gamecenter.Billing;
import com.norvero.GLES20Shadow;
import com.norvero.Phone;
import com.norvero.DieWays2.Main.*;
import com.norvero.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class ShopTest {
	MyActivity a = Phone.start();
	/**
	 * Fields initialise in order, so this is read after a's Phone.start() has run.
	 */
	Settings.Data d = Settings.data;

	// taps the middle of the n-th region of that name on screen
	static void tap(String region, int n) {
		// region is used as a regex and is not anchored, so "heart" matches any line containing
		// "heart at", whatever prefix it has.
		Matcher m = Pattern.compile(region + " at (\\d+),(\\d+) size (\\d+)x(\\d+)").matcher(Phone.screen());
		// find() runs n+1 times, so n counts from 0 (n = 5 picks the sixth match). Fewer matches
		// fail the test here, rather than throwing later.
		for (int i = 0; i <= n; i++) assertTrue(m.find());
		int[] v = new int[5];
		// v[0] stays unused so that each index matches its group: 1 = x, 2 = y, 3 = width, 4 =
		// height.
		for (int i = 1; i < 5; i++) v[i] = Integer.parseInt(m.group(i));
		// Integer halves give the centre: at 100,200 with size 50x30, the tap lands at 125,215.
		Phone.tap(v[1] + v[3] / 2, v[2] + v[4] / 2);
	}

	static boolean shows(String s) {
		return Phone.screen().contains(s);
	}

	@Test
	public void shopOpensOnItsTabsAndCloses() {
		tap("heart", 0);
		assertTrue(shows("toolButtonDown") && !shows("coinButtonDown"));
		tap("coinButtonUp", 0);
		assertTrue(shows("coinButtonDown") && !shows("toolButtonDown"));
		Phone.back();
		assertFalse(shows("coinButtonUp"));
		tap("gold", 0);
		assertTrue(shows("coinButtonDown"));
	}

	@Test
	public void buyingTools() {
		d.coinCount = 100;
		d.toolitemCnt[2] = Settings.MaxToolCnt;
		tap("heart", 0);
		tap("buyButton", 0);
		// The first tool costs 80, since 100 coins drop to 20.
		assertTrue(d.coinCount == 20 && d.toolitemCnt[0] == 1);
		// too few coins: the coin tab shows
		tap("buyButton", 0);
		assertTrue(d.coinCount == 20 && shows("coinButtonDown"));
		tap("toolButtonUp", 0);
		d.coinCount = 3000;
		for (int i : new int[] { 2, 4, 4, 5, 5 }) tap("buyButton", i);
		// The assertion allows exactly two charges of 999 over the five taps: 3000 - 1998 = 1002.
		assertEquals(3000 - 2 * 999, d.coinCount);
		assertTrue(d.isUsedTool[1] && d.isUsedTool[2]);
	}

	@Test
	public void usingTools() {
		MyGame.isDoubleScore = false;
		d.toolitemCnt = new int[] { 2, 1, 1, 1 };
		d.energy = 0;
		tap("heart", 0);
		tap("useButton", 0);
		// With energy at 0, item 0 refills it to 5.
		assertEquals(5, Energy.getInstance().getEnergy());
		tap("useButton", 1);
		assertTrue(Energy.getInstance().isMinScrolling());
		// item 0 is refused while the 30 minutes run
		tap("useButton", 0);
		// The count stays at 1, so the refused use took nothing.
		assertEquals(1, d.toolitemCnt[0]);
		tap("useButton", 1);
		assertTrue(MyGame.isDoubleScore);
		tap("useButton", 1);
		assertEquals(17, LevelRandomManagement.getInstance().getTotleLevel());
	}

	@Test
	public void coinPacks() {
		tap("gold", 0);
		tap("buyButton", 5);
		assertTrue(d.coinCount == 0 && !d.isAdFree);
		assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
		Billing.isPaid = true;
		tap("buyButton", 5);
		// isPaid is cleared by purchase(), so only this second tap is paid. This pack gives 9000
		// coins and removes ads.
		assertTrue(d.coinCount == 9000 && d.isAdFree);
		ShopGroup.getInstance().addCoin(3345);
		// 9000 + 3345 = 12345 coins, which the label shows rounded down as "12k".
		assertTrue(shows("\"12k\""));
	}

	static boolean musicPlays() throws Exception {
		Field f = DefaultAndroidAudio.class.getDeclaredField("musics");
		f.setAccessible(true);
		// Reads libGDX's private list of loaded musics and reports whether any of them is playing.
		return ((List<Music>) f.get(Gdx.audio)).stream().anyMatch(Music::isPlaying);
	}

	@Test
	public void settingsPage() throws Exception {
		ShadowAlarmManager alarms = org.robolectric.Shadows.shadowOf(a.getSystemService(AlarmManager.class));
		d.energy = 2;
		a.getGame().setNotificationGameOff();
		// With energy at 2, turning the game off schedules two alarms.
		assertEquals(2, alarms.getScheduledAlarms().size());
		tap("settingButton", 0);
		assertTrue(musicPlays());
		tap("scrollOn", 0);
		assertFalse(musicPlays() || d.isVoiceOn);
		// The first switch now shows scrollOff, so index 0 reaches the next switch that is still
		// on. Turning it off clears the alarms.
		tap("scrollOn", 0);
		assertEquals(0, alarms.getScheduledAlarms().size());
		Phone.back();
		assertFalse(shows("scrollOff"));
		tap("settingButton", 0);
		// Once the page is reopened, the switch turned off first is the first scrollOff listed.
		// Turning it back on restores music and voice.
		tap("scrollOff", 0);
		assertTrue(musicPlays() && d.isVoiceOn && shows("scrollOff"));
	}
}
