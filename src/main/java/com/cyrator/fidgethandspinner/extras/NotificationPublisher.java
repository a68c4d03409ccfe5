/*
 * Posts, when an alarm's broadcast arrives, the Notification carried in the intent under
 * NOTIFICATION with the id carried under NOTIFICATION_ID; the sender must fill the intent with
 * these two keys.
 */
package com.cyrator.fidgethandspinner.extras;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms SplashLogoScene schedules and posts the notification they carry under
 * their id.
 */
public class NotificationPublisher extends BroadcastReceiver {
	public static final String NOTIFICATION_ID = "notification-id";
	public static final String NOTIFICATION = "notification";

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = intent.getParcelableExtra(NOTIFICATION);
		// An intent with no id extra posts under 0, so a later one of those replaces the earlier
		// notification.
		int id = intent.getIntExtra(NOTIFICATION_ID, 0);
		notificationManager.notify(id, notification);
	}
}
