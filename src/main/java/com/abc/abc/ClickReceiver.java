/*
 * Handles a tap on a push notification: it opens the url extra in a viewer, or MyActivity when
 * that extra is missing or empty, then reports the click to PushManager with the task and message
 * ids read from the extras.
 */
package com.abc.abc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.norvero.DieWays2.Main.MyActivity;

/**
 * Opened by a tap on a push notification: shows its url, or the game when it has none, and
 * reports the click.
 */
public class ClickReceiver extends Activity {
	/** Feedback action id of a click (90002 is "shown", sent by MyActivity). */
	public static final int CLICK_ACTION = 90001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		if (url == null || url.length() == 0)
			startActivity(new Intent(this, MyActivity.class));
		else
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		PushManager.getInstance().sendFeedbackMessage(this, intent.getStringExtra("getTaskid"), intent.getStringExtra("getMessageid"), CLICK_ACTION);
		// Finishing leaves only the started screen in view, so this activity never stays in the
		// back stack.
		finish();
	}
}
