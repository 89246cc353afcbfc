// Stands in for the push service SDK's PushManager: no push service runs; feedback is kept.
package com.igexin.sdk;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class PushManager {
	private static PushManager instance;

	public boolean isInitialized;
	/** Every feedback sent, as "taskid messageid actionid". */
	public final List<String> feedback = new ArrayList<String>();

	public static PushManager getInstance() {
		if (instance == null) instance = new PushManager();
		return instance;
	}

	public void initialize(Context context) {
		isInitialized = true;
	}

	public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
		feedback.add(taskid + " " + messageid + " " + actionid);
		return true;
	}
}
