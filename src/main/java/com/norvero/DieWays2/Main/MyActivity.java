/*
 * Runs the game's Android activity: it installs the crash handler, starts the push SDK, registers
 * itself as a push listener, restores saves and then hands a new MyGame to the libGDX backend.
 * Incoming pushes come back through onNotificationReceive and are shown as status-bar
 * notifications. Local reminders are AlarmManager broadcasts to MyReceiver, one per id, which
 * internalSetNotification schedules and internalCancelNotification removes. Lifecycle and focus
 * callbacks are forwarded to the game once it exists.
 */
package com.norvero.DieWays2.Main;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.WindowManager;
import android.widget.Toast;
import java.util.TimeZone;

import com.abc.abc.ClickReceiver;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.abc.abc.ListenerManager;
import com.abc.abc.PushDemoReceiver;
import com.abc.abc.PushModel;
import com.abc.abc.WindowView;
import com.abc.abc.util.Util;
import com.igexin.sdk.PushManager;
import com.savegame.SavesRestoring;
import com.norvero.Commen.CActivity;
import com.norvero.util.CrashHandler;
import com.norvero.util.Settings;

public class MyActivity extends CActivity implements PushDemoReceiver.NotificationListener {

	public static String ActivityName = "com.norvero.DieWays2.Main.MyActivity";

	private MyGame game;

	public static WindowView windowView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set up first, before the push SDK, listener registration and game creation run.
		initErrorHandler();
		
		setView();
		registNotification();
		SavesRestoring.DoSmth(this);
		super.onCreate(savedInstanceState);

		game = new MyGame();

		// The game gets its size parameters and this activity as context before initialize hands
		// it to the libGDX backend with a default configuration.
		initSizeParameter(game);
		game.revieveContext(this);
		initialize(game, new AndroidApplicationConfiguration());

		// Keeps the display from sleeping while this window is visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

	public void setView() {
		
		PushManager.getInstance().initialize(this.getApplicationContext());
		windowView=new WindowView(this);
		
	}

	private void initErrorHandler() {
		// error handler
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(this);
	}

	// =================================NOTIFICATION PART====================================================================

    public void internalCancelNotification(int id) {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
		Intent intent = new Intent(this, MyReceiver.class).setAction(MyReceiver.class.getName());

		// Intent matching ignores extras, so an intent with the same component, action and request
		// code finds the alarm that SetNotification made for this id.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		manager.cancel(pendingIntent);
	}
	

	public void showNotification(String title, String content, String srcurl, String subtype, PushModel model) {

		// A fixed id means each new push notification replaces the one already shown.
		final int NOTIFICATION_ID = 110;
		int statusBarIconID = R.drawable.statusicon;

		NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Notification.Builder mNotification = new Notification.Builder(this);
		Intent intentClick = new Intent(this, ClickReceiver.class);

		intentClick.putExtra("url", srcurl);
		intentClick.putExtra("getTaskid", model.getTaskid());
		intentClick.putExtra("getMessageid", model.getMessageid());
		// Request code 0 with FLAG_UPDATE_CURRENT makes every push share one PendingIntent, so its
		// extras always hold the latest push's url and ids.
		PendingIntent pendingClickIntent = PendingIntent.getActivity(this, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);

		mNotification.setContentIntent(pendingClickIntent).setSmallIcon(statusBarIconID).setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle(title)
				.setContentText(content);
		Notification n = mNotification.getNotification();
		// Assigns rather than adds, so sound is the only default applied.
		n.defaults = Notification.DEFAULT_SOUND;

		// The notification is suppressed only when both hold: the named package is installed and
		// the subtype is "box". Feedback is sent only for notifications that are shown.
		if (!Util.checkApkExist(this, "com.m4399.gamecenter") || !subtype.equals("box")) {
			PushManager.getInstance().sendFeedbackMessage(this, model.getTaskid(), model.getMessageid(), 90002);

			mNotifyMgr.notify(NOTIFICATION_ID, n); // 显示消息
		}

	}

    public void internalSetNotification(int id, long time, String title, String body) {
		SetNotification(id, ActivityName, time, title, body, "type");
	}

	private void SetNotification(int id, String name, long time, String title, String body, String type) {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(this, MyReceiver.class).setAction(MyReceiver.class.getName());

		intent.putExtra("title", title);
		intent.putExtra("message", body);
		intent.putExtra("id", id);
		intent.putExtra("unityClass", name);
		intent.putExtra("Type", type);

		// The id picks the schedule: 0 fires once after time ms, 1 repeats daily from the next
		// 08:00, 2 repeats daily from the first local noon after the delay, and any other id fires
		// once like 0. The id is also the request code, so each id keeps one alarm that a later
		// call replaces.
		if (id == 0) {
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// 设置通知条
			manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent);
		} else if (id == 1) {
			// repeat daily, starting at the next 8 o'clock
			Time nowTime = new Time();
			nowTime.setToNow();
			int lastDayHour = 8;
			int hour = nowTime.hour;
			int min = nowTime.minute;
			int second = nowTime.second;
			if (hour >= lastDayHour) {
				lastDayHour += 24;
			}
			// Seconds until the next 08:00: at 14:30:00 the hour is past 8, so the target is 32 h
			// and 32*3600 - (14*3600 + 30*60) = 63000 s (17.5 h); at 06:00:00 it is 7200 s.
			long tempTime = lastDayHour * 3600 - (hour * 3600 + min * 60 + second);
			tempTime *= 1000;
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			manager.setRepeating(AlarmManager.RTC_WAKEUP, tempTime + System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
		} else if (id == 2) {
			// repeat daily, starting at the first local noon after the delay ends
			long temp = System.currentTimeMillis() + time;
			// Epoch ms are UTC: shift by the zone's offset, round down to midnight, add 12 h and
			// shift back; a noon already past moves to the next day.
			long offset = TimeZone.getDefault().getOffset(temp);
			temp = ((temp + offset) / AlarmManager.INTERVAL_DAY) * AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_DAY / 2 - offset;
			// Example: if the delay ends at 15:00 local, the rounding lands on noon of that day,
			// which is earlier, so one day is added and the first alarm is the next day's noon.
			if (temp < System.currentTimeMillis() + time) temp += AlarmManager.INTERVAL_DAY;

			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			manager.setRepeating(AlarmManager.RTC_WAKEUP, temp, AlarmManager.INTERVAL_DAY, pendingIntent);
		} else {
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent);
		}

	}

	private void registNotification() {
		// The check keeps a second onCreate from registering the same activity twice.
		if (!ListenerManager.notificationListener.contains(this))
			ListenerManager.notificationListener.add(this);
	}
	
	//=================================NOTIFICATION END======================================================================

	@Override
    public void onNotificationReceive(String title, String body, String srcURL, String subType, PushModel pushModel) {
		showNotification(title, body, srcURL, subType, pushModel);

	}

	public MyGame getGame() {
		return game;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {

		// game is only set in onCreate, so each game call is guarded against null.
		if (game != null) {
			game.setNotificationGameOff();
		}

		super.onDestroy();
		// Ends the whole process after the activity's own teardown.
		System.exit(0);

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (game != null) {
			game.onResume();
		}

	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		// Focus changes before the game exists are ignored; gaining focus also restarts the
		// screen's music.
		if (game != null) {
			if (hasFocus) {
				game.setGetFocus(true);
				game.playScreenMusic();

			}

			else {
				game.setGetFocus(false);
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}

	// ===============RATE==========================================//
	public boolean onRate() {
		// Returns true only when an app accepts the market: URI; isRate is set only then. When
		// startActivity throws, for example because nothing handles the URI, a toast is posted to
		// the UI thread and false is returned.
		Intent intent = new Intent(Intent.ACTION_VIEW);	
		
		String str = "market://details?id=" + getPackageName();
		intent.setData(Uri.parse(str));
		boolean flag=true;
		
		try {
			startActivity(intent);
			Settings.data.isRate = true;
			
		} catch (Exception e) {
			this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast toast = Toast.makeText(getApplicationContext(), "Market Not Work", Toast.LENGTH_LONG);
					toast.show();
				}
			});
			flag=false;
		}
		
		return flag;
	}
}
