/*
 * Enqueues a one-time ScheduledNotificationWorker with title, text, channel and deep-link input,
 * then waits for the notification it posts. The tap intent of that notification is resolved
 * through the package manager to check that it lands on DeepLinkActivity.
 */
package com.galneno.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galneno.ui.deeplinking.DeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Scheduled notifications: the program's WorkManager runs the worker with its input, which posts the
 * notification whose tap opens its deep link in the deep-link screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledNotificationWorkerTest {

    @Test
    public void scheduledWorkPostsTheNotificationWithItsDeepLink() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // What Android does at process start with the manifest's start-up provider: it initializes WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The input keys are the ones the worker reads: title, text, channel id and deep link.
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(ScheduledNotificationWorker.class)
                .setInputData(new Data.Builder().putString("notification_title", "Your plan")
                        .putString("notification_text", "Day 2 is ready").putString("channel_id", "plan")
                        .putString("deep_link", "langapp://learn.langapp.example/trainingplan").build())
                .build());

        // The Robolectric shadow exposes the notifications posted so far, looked up by id.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The work runs off the main thread, so this polls for id 135 for up to 300 rounds of 50
        // ms (about 15 s), draining the main looper each time.
        for (int i = 0; i < 300 && notifications.getNotification(135) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Notification posted = notifications.getNotification(135);
        assertEquals("Day 2 is ready", posted.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is what tapping the notification would send.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // Resolving it as the system would shows which activity handles the deep link.
        assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    }
}
