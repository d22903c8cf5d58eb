package com.galneno.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.AndroidResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rosetta.DeepLinkUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderNotificationTest {

    @Test
    public void theReminderNotificationOpensThePlanDeepLink() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidResourceProvider resources = new AndroidResourceProvider(context, context.getPackageName());
        Uri planLink = DeepLinkUtils.buildUri(context.getString(R.string.deep_link_training_plan_prefix), context);
        PendingIntent tap = PendingIntent.getActivity(context, 1222, new Intent(Intent.ACTION_VIEW).setData(planLink),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new ReminderNotificationFactoryImpl(context, resources)
                .buildNotification(tap, R.drawable.ic_app_notification_icon, "Hello Ana", "Time for Spanish");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("reminders_channel_id").getImportance());
        assertEquals("Hello Ana", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time for Spanish", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(context.getString(R.string.deep_link_host), opened.getData().getHost());
        assertEquals(context.getString(R.string.deep_link_training_plan_prefix), opened.getData().getPath());
    }
}
