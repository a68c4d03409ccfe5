/*
 * Reaches the title scene, then checks each alarm it left: when the alarm fires, and what
 * notification it posts once its broadcast is delivered.
 */
package com.cyrator.fidgethandspinner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import com.cyrator.fidgethandspinner.extras.NotificationPublisher;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The title menu schedules four alarms; each, delivered, posts its notification under its id. */
public class NotificationTest extends GameTestCase {
	@Test
	public void titleMenuSchedulesFourAlarmsThatPostTheirNotifications() throws Exception {
		startToTitleMenu();
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
		assertEquals(4, alarms.size());
		String[] titles = { "ARCHER MAN", "FIDGET SPINNER", "FIDGER SPINNER NEON", "HIT KING - DANCING MUSIC GAME" };
		long[] hours = { 6, 24, 12, 18 };
		for (ScheduledAlarm alarm : alarms) {
			// The id read from each alarm's saved intent runs from 1 to 4 and indexes both arrays.
			int id = shadowOf(alarm.operation).getSavedIntent().getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0);
			// For example, id 2 must fire 24 hours, or 86,400,000 ms, from now on the
			// elapsed-realtime clock; the 3000 ms margin covers the time since scheduling.
			assertEquals(SystemClock.elapsedRealtime() + hours[id - 1] * 3600000, alarm.getTriggerAtMs(), 3000);
			// send() delivers the broadcast to NotificationPublisher, and the short idle lets the
			// main looper run it.
			alarm.operation.send();
			idle(0.1f);
			Notification notification = shadowOf(notificationManager).getNotification(id);
			assertEquals(titles[id - 1], shadowOf(notification).getContentTitle());
			assertEquals("Play for Free Now!", shadowOf(notification).getContentText());
		}
		// Four posted notifications also show that the four ids differ, since a repeated id would
		// replace one.
		assertEquals(4, shadowOf(notificationManager).size());
	}
}
