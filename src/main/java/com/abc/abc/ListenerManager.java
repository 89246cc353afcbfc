/*
 * A static list that PushDemoReceiver walks, in order, for every valid push message.
 */
package com.abc.abc;

import java.util.ArrayList;
import java.util.List;

public class ListenerManager {
	public static List<PushDemoReceiver.NotificationListener> notificationListener = new ArrayList<PushDemoReceiver.NotificationListener>();
}
