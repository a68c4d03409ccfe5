/* Stand-in for the support library's NotificationCompat (the registry serves only r7, whose Builder has no build()): each call is handed on to android.app.Notification.Builder; see README. */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
	public static class Builder {
		private final Notification.Builder mBuilder;

		public Builder(Context pContext) {
			mBuilder = new Notification.Builder(pContext);
		}

		public Builder setSmallIcon(int pIcon) {
			mBuilder.setSmallIcon(pIcon);
			return this;
		}

		public Builder setContentInfo(CharSequence pInfo) {
			mBuilder.setContentInfo(pInfo);
			return this;
		}

		public Builder setLargeIcon(Bitmap pIcon) {
			mBuilder.setLargeIcon(pIcon);
			return this;
		}

		public Builder setContentTitle(CharSequence pTitle) {
			mBuilder.setContentTitle(pTitle);
			return this;
		}

		public Builder setContentText(CharSequence pText) {
			mBuilder.setContentText(pText);
			return this;
		}

		public Builder setAutoCancel(boolean pAutoCancel) {
			mBuilder.setAutoCancel(pAutoCancel);
			return this;
		}

		public Builder setSound(Uri pSound) {
			mBuilder.setSound(pSound);
			return this;
		}

		public Builder setContentIntent(PendingIntent pIntent) {
			mBuilder.setContentIntent(pIntent);
			return this;
		}

		public Notification build() {
			return mBuilder.build();
		}
	}
}
