package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static PushManager instance;

	public static PushManager getInstance() {
		if (instance == null) instance = new PushManager();
		return instance;
	}

	public void initialize(Context context) {
	}

	public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
		return true;
	}
}
