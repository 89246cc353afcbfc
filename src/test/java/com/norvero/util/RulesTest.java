/*
 * Checks game rules without the UI, by setting fields of Settings.data and calling the managers
 * directly. Energy, achievements, the level pool and the crash handler are covered, plus a save
 * and restore across a restart. Most tests install a fresh Settings.Data so they start from its
 * defaults. The Energy instance reads whichever data object is current, as the hearts test shows
 * when it moves energyTime.
 */
package com.norvero.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.utils.Json;
import com.norvero.GLES20Shadow;
import com.norvero.Phone;
import com.norvero.DieWays2.Main.AchieveManagement;
import com.norvero.DieWays2.Main.LevelRandomManagement;
import com.norvero.DieWays2.Main.MyActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class RulesTest {
	Energy e = Energy.getInstance();

	@Test
	public void settingsSurviveRestart() {
		MyActivity a = Phone.start();
		Settings.Data d = Settings.data;
		d.coinCount = 321;
		d.toolitemCnt[2] = 4;
		d.isVoiceOn = d.isNotiOn = false;
		// useOne() and add30Min() also change energy fields, so the saved JSON covers them.
		e.useOne();
		e.add30Min();
		String saved = new Json().toJson(d);
		// pause() saves. Blank data then replaces the live data, and the second start must reload
		// everything, so equal JSON shows that every field round-trips.
		a.getGame().pause();
		Settings.data = new Settings.Data();
		Phone.start();
		// The five default hearts minus the one used gives 4. The 30 minutes started by add30Min()
		// add none.
		assertEquals(4, Settings.data.energy);
		assertEquals(saved, new Json().toJson(Settings.data));
	}

	@Test
	public void hearts() {
		Settings.Data d = Settings.data = new Settings.Data();
		for (int i = 0; i < 5; i++) assertTrue(e.useOne());
		assertFalse(e.useOne());
		// Moving energyTime back 600000 ms (10 minutes) gives back one heart.
		d.energyTime -= 600000;
		assertEquals(1, e.getEnergy());
		d.energyTime -= 6000000;
		// After 110 minutes in all, the count is 5, not 11, which shows the cap.
		assertEquals(5, e.getEnergy());
		assertTrue(e.add30Min());
		assertTrue(e.isMinScrolling() && e.useOne());
		// While the 30 minutes run, useOne() succeeds without lowering the count.
		assertEquals(5, e.getEnergy());
		// 1800000 ms is the full 30 minutes, so the period ends.
		d.minEndTime -= 1800000;
		assertFalse(e.isMinScrolling());
		d.isUsedTool[1] = true;
		// Once isUsedTool[1] is set, a second 30-minute period is refused.
		assertFalse(e.add30Min());
	}

	@Test
	public void achievementHandedOutOnce() {
		Settings.data = new Settings.Data();
		AchieveManagement a = AchieveManagement.getInstance();
		// empties what earlier rounds queued
		while (a.getShowFinishedAchieveKind() >= 0);
		a.addCompleteTop(14, 9);
		a.addCompleteTop(14, 10);
		a.addCompleteTop(14, 12);
		a.addComplete(16);
		a.addComplete(16);
		// Kind 14 was added three times with different tops, and 16 twice, yet each is shown once,
		// in the order added.
		assertEquals(14, a.getShowFinishedAchieveKind());
		assertEquals(16, a.getShowFinishedAchieveKind());
		assertEquals(-1, a.getShowFinishedAchieveKind());
	}

	@Test
	public void levelPoolGivesEachKindOnce() {
		Settings.data = new Settings.Data();
		LevelRandomManagement l = LevelRandomManagement.getInstance();
		l.initState();
		HashSet<Integer> kinds = new HashSet<>();
		for (int i = 0; i < 12; i++) kinds.add(l.getNextLevel());
		// Without tool 0 the pool holds 12 kinds, each given once; -1 then means the pool is
		// empty.
		assertEquals(-1, l.getNextLevel());
		Settings.data.isUsedTool[0] = true;
		l.updateTotleLevel();
		for (int i = 0; i < 5; i++) kinds.add(l.getNextLevel());
		assertEquals(-1, l.getNextLevel());
		// Tool 0 adds 5 more kinds, all distinct from the first 12: 17 in all.
		assertEquals(17, kinds.size());
	}

	@Test
	public void crashLeavesFileAndReachesPreviousHandler() throws Exception {
		// The default handler is saved here and restored below, so later tests keep it.
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		Throwable[] got = new Throwable[1];
		// Set before Phone.start(), so this is the previous handler the game's handler finds and
		// passes the crash on to.
		Thread.setDefaultUncaughtExceptionHandler((t, x) -> got[0] = x);
		File dir = Phone.start().getFilesDir();
		Thread t = new Thread(() -> { throw new IllegalStateException("boom"); });
		t.start();
		// join() makes sure both handlers have run before anything is checked.
		t.join();
		Thread.setDefaultUncaughtExceptionHandler(old);
		assertEquals("boom", got[0].getMessage());
		// The handler leaves a file whose name starts with "crash-" in the app's files folder.
		File[] crash = dir.listFiles((f, n) -> n.startsWith("crash-"));
		assertTrue(new String(Files.readAllBytes(crash[0].toPath())).contains("boom"));
	}
}
