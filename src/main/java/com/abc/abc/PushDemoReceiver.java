package com.abc.abc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushDemoReceiver extends BroadcastReceiver {
	public interface NotificationListener {
		void onNotificationReceive(String title, String body, String srcURL, String subType, PushModel pushModel);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
