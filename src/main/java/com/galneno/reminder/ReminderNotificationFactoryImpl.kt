/*
 * Builds reminder notifications on one channel: each build first registers the channel on Android
 * O and later, then assembles a high-priority, auto-cancelling notification from the caller's
 * intent, icon, title and text. The channel's title and description come from ResourceProvider,
 * and the NotificationManager is fetched lazily, on first channel creation.
 */
package com.galneno.reminder

import air.com.rosettastone.mobile.CoursePlaye.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.galneno.core.utils.ResourceProvider

private const val REMINDER_NOTIFICATION_CHANNEL_ID = "reminders_channel_id"

internal class ReminderNotificationFactoryImpl(
    private val context: Context,
    private val resourceUtils: ResourceProvider
) : ReminderNotificationFactory  {

    /**
     * Resolved on first use, so devices below O, which never create a channel, never look it up.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> =
        lazy { context.getSystemService("notification") as NotificationManager }


    override fun buildNotification(
        contentIntent: PendingIntent,
        iconImageResId: Int,
        contentTitle: String,
        contentText: String
    ): Notification {
        // NotificationChannel exists only from API 26; re-creating the same id on every build
        // keeps the existing channel and only refreshes its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel()

        // PRIORITY_HIGH orders the notification below O, where the channel id is ignored; from O
        // on the channel's IMPORTANCE_HIGH applies instead, and auto-cancel removes it once
        // tapped.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, REMINDER_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(iconImageResId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        return notificationBuilder.build()
    }

    private fun createNotificationChannel() {
        val name: String = resourceUtils.getStringById(R.string.training_plan_reminder_notification_channel_title)
        val description: String =
            resourceUtils.getStringById(R.string.training_plan_reminder_notification_channel_description)
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel: NotificationChannel =
            NotificationChannel(REMINDER_NOTIFICATION_CHANNEL_ID, name, importance)
        notificationChannel.description = description
        getNotificationManager().createNotificationChannel(notificationChannel)
    }

    private fun getNotificationManager(): NotificationManager  = notificationManagerLazy.value
}
