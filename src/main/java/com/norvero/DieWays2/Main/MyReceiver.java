/*
 * Builds and posts the notification that an alarm asks for, using the id, title, message and
 * unityClass extras. The class name is resolved by reflection, and tapping the notification opens
 * that activity. An unknown class posts nothing.
 */
package com.norvero.DieWays2.Main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Posts the notification an alarm from MyActivity.SetNotification asks for; a tap opens the
 * activity named in unityClass.
 */
public class MyReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intentClick;
		try {
			// Class.forName needs the full class name.
			intentClick = new Intent(context, Class.forName(intent.getStringExtra("unityClass")));
		} catch (ClassNotFoundException e) {
			return;
		}
		// A missing id gives 0; notify with an id already in use replaces that notification.
		int id = intent.getIntExtra("id", 0);
		Notification n = new Notification.Builder(context).setSmallIcon(R.drawable.statusicon).setWhen(System.currentTimeMillis()).setAutoCancel(true)
				.setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("message"))
				.setContentIntent(PendingIntent.getActivity(context, 0, intentClick, 0)).getNotification();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, n);
	}
}
