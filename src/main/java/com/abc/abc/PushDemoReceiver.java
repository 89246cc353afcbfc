/*
 * Turns an incoming push broadcast into calls on each listener in ListenerManager. The payload is
 * parsed as a JSON object, and its title, content, url and subtype fields go to every listener
 * together with a PushModel of the taskid and messageid extras.
 */
package com.abc.abc;

import org.json.JSONException;
import org.json.JSONObject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push service's message: extras taskid, messageid and payload (JSON bytes or
 * text with title, content, url, subtype), handed to every listener.
 */
public class PushDemoReceiver extends BroadcastReceiver {
	public interface NotificationListener {
		void onNotificationReceive(String title, String body, String srcURL, String subType, PushModel pushModel);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		byte[] bytes = intent.getByteArrayExtra("payload");
		// A byte-array payload wins; the string extra is read only when no bytes are present.
		String payload = bytes != null ? new String(bytes) : intent.getStringExtra("payload");
		JSONObject json;
		try {
			json = new JSONObject(payload);
		} catch (JSONException e) {
			// A payload that is not a JSON object reaches no listener at all.
			return;
		}
		PushModel model = new PushModel(intent.getStringExtra("taskid"), intent.getStringExtra("messageid"));
		// optString gives an empty string for a missing field, so listeners get no null for these
		// four; every listener gets the same PushModel.
		for (NotificationListener listener : ListenerManager.notificationListener)
			listener.onNotificationReceive(json.optString("title"), json.optString("content"), json.optString("url"), json.optString("subtype"), model);
	}
}
