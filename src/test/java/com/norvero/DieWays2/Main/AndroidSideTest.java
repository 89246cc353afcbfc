/*
 * Robolectric tests of the Android side. A push payload raises notification 110, and its tap opens
 * the payload url or the game; two feedback entries are recorded. An alarm set through
 * internalSetNotification shows its notification when fired. A save in the external savegame
 * folder is loaded at start, and the daily reminder is scheduled a day apart.
 */
package com.norvero.DieWays2.Main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import android.app.*;
import android.content.*;
import android.os.*;

import com.abc.abc.*;
import com.igexin.sdk.PushManager;
import com.norvero.*;
import com.norvero.util.Settings;

// Never destroys the activity: onDestroy ends the process.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class AndroidSideTest {
	/**
	 * JUnit builds these fields anew for each test; fresh clears the shared listener list and
	 * feedback so earlier tests leave nothing behind.
	 */
	List<String> feedback = PushManager.getInstance().feedback;
	Context app = RuntimeEnvironment.getApplication();
	NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

	@Before
	public void fresh() {
		ListenerManager.notificationListener.clear();
		feedback.clear();
	}

	Notification shown(int id) {
		return shadowOf(nm).getNotification(id);
	}

	void push(String subtype, String url) {
		// Sends a relaxed-JSON payload with a title, subtype and url to the receiver, the way a
		// push arrives.
		new PushDemoReceiver().onReceive(app, new Intent().putExtra("taskid", "t").putExtra("messageid", "m")
				.putExtra("payload", ("{title:Hi,subtype:" + subtype + ",url:'" + url + "'}").getBytes()));
	}

	String tapped(int id) {
		Intent i = shadowOf(shown(id).contentIntent).getSavedIntent();
		// Notification 110 is tapped through ClickReceiver, which must finish at once; the real
		// target is the activity it starts next.
		if (id == 110) {
			Activity c = Robolectric.buildActivity(ClickReceiver.class, i).create().get();
			assertTrue(c.isFinishing());
			i = shadowOf(c).getNextStartedActivity();
		}
		return i.toUri(0);
	}

	@Test
	public void push() {
		Phone.start();
		push("box", "http://x.org/");
		assertEquals("Hi", shadowOf(shown(110)).getContentTitle());
		assertTrue(tapped(110).startsWith("http://x.org/"));
		assertEquals("[t m 90002, t m 90001]", feedback.toString());
		// a later push's tap carries its own url
		push("news", "");
		assertTrue(tapped(110).contains("MyActivity"));
		// Once this package is installed, a box push shows no notification.
		shadowOf(app.getPackageManager()).addPackage("com.m4399.gamecenter");
		nm.cancelAll();
		push("box", "");
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void alarm() throws Exception {
		Phone.start().internalSetNotification(3, 1000, "Hearts", "Full");
		// Fires the scheduled alarm by hand and runs the main looper so its broadcast posts
		// notification 3.
		shadowOf(am).getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Full", shadowOf(shown(3)).getContentText());
		assertTrue(tapped(3).contains("MyActivity"));
	}

	@Test
	public void saveRestored() throws Exception {
		File dir = new File(app.getExternalFilesDir(null), "savegame");
		dir.mkdirs();
		Files.writeString(new File(dir, "settings.json").toPath(), "{coinCount:777}");
		Phone.start();
		assertEquals(777, Settings.data.coinCount);
	}

	@Test
	public void reminderAt830() {
		MyActivity a = Phone.start();
		Calendar c = Calendar.getInstance();
		// At 8:30 the next 8:00 is 23.5 h away; the 2000 ms tolerance covers the run time.
		c.set(2030, 0, 15, 8, 30, 0);
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
		a.internalSetNotification(1, 0, "t", "b");
		var s = shadowOf(am).getNextScheduledAlarm();
		// 8:00 tomorrow; the delay is added to the host's own clock
		assertEquals(23.5 * 3600000, s.triggerAtTime - System.currentTimeMillis(), 2000);
		assertEquals(86400000, s.interval);
	}
}
