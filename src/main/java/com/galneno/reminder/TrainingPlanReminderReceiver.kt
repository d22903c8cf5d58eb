/*
 * Posts a training plan reminder notification when a broadcast arrives, unless
 * dateUtils.isLoggedIn reports true. onReceive injects the fields through the application
 * component and reads the username, language name and language identifier from the intent extras.
 * showNotification then builds a greeting and a rotating message and hands them to the injected
 * factory and Notifier. Tapping the notification opens a deep link built from the training plan
 * prefix string. Each message lookup also advances the reminder index stored through
 * preferenceUtils, so successive broadcasts step through the messages.
 */
package com.galneno.reminder

import air.com.rosettastone.mobile.CoursePlaye.R
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galneno.application.GalneNoApplication
import com.galneno.core.utils.Notifier
import com.galneno.core.utils.ResourceProvider
import rosetta.AudioPlayer2
import rosetta.DeepLinkUtils
import rosetta.SessionInfoSource
import java.util.Locale
import javax.inject.Inject

private const val USERNAME_EXTRA = "username_extra"
private const val CURRENT_LANGUAGE_NAME_EXTRA = "current_language_name_extra"
private const val CURRENT_LANGUAGE_IDENTIFIER_EXTRA = "current_language_identifier_extra"
private const val REMINDER_NOTIFICATION_ID = 1111
/**
 * Fixed request code: with FLAG_UPDATE_CURRENT the same PendingIntent is reused and its intent
 * data refreshed on each reminder.
 */
private const val REMINDER_NOTIFICATION_PENDING_INTENT_REQUEST_CODE = 1222

class TrainingPlanReminderReceiver : BroadcastReceiver() {

    @Inject lateinit var notificationUtils: Notifier
    @Inject lateinit var trainingPlanReminderNotificationFactory: ReminderNotificationFactory
    @Inject lateinit var resourceUtils: ResourceProvider
    @Inject lateinit var preferenceUtils: AudioPlayer2
    @Inject lateinit var dateUtils: SessionInfoSource

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first: the @Inject fields are lateinit and throw if read before the application
        // component fills them.
        injectDependencies(context)
        // All three extras are required: a missing one fails here, before anything is posted.
        val username = intent.getStringExtra(USERNAME_EXTRA)!!
        val currentLanguageName = intent.getStringExtra(CURRENT_LANGUAGE_NAME_EXTRA)!!
        val currentLanguageIdentifier = intent.getStringExtra(CURRENT_LANGUAGE_IDENTIFIER_EXTRA)!!

        if (!dateUtils.isLoggedIn) {
            showNotification(context, username, currentLanguageName, currentLanguageIdentifier)
        }
    }

    private fun showNotification(
        context: Context,
        username: String,
        currentLanguageName: String,
        currentLanguageIdentifier: String
    ) {
        val reminderMessage: String = getReminderMessage(currentLanguageName)
        // The greeting resource is looked up by a name built from the language identifier and
        // formatted with the username, then the emoji string is appended.
        val notificationGreeting: String = resourceUtils.getFormattedStringByName(buildGreeting(currentLanguageIdentifier), username) +
                resourceUtils.getStringById(R.string.training_plan_notification_reminder_greeting_emoji)

        notificationUtils.postNotification(
            REMINDER_NOTIFICATION_ID,
            trainingPlanReminderNotificationFactory.buildNotification(
                buildHomeScreenPendingIntent(context),
                R.drawable.ic_app_notification_icon,
                notificationGreeting,
                reminderMessage
            )
        )
    }

    private fun injectDependencies(context: Context) {
        GalneNoApplication.from(context).appComponent.injectTrainingPlanReminderReceiver(this)
    }

    private fun buildHomeScreenPendingIntent(context: Context): PendingIntent {
        // The Uri may be null, and setData accepts null.
        val homeUri: Uri? = DeepLinkUtils.buildUri(resourceUtils.getStringById(R.string.deep_link_training_plan_prefix), context)
        val notificationIntent: Intent = Intent(Intent.ACTION_VIEW).setData(homeUri)
        return PendingIntent.getActivity(context, REMINDER_NOTIFICATION_PENDING_INTENT_REQUEST_CODE, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildGreeting(currentLanguageIdentifier: String): String {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale; for example,
        // identifier "ESP" yields the prefix string, then "esp", then the suffix string.
        return resourceUtils.getStringById(R.string.hello_prefix) +
                currentLanguageIdentifier.toLowerCase(Locale.ENGLISH) + resourceUtils.getStringById(R.string.with_name_suffix)
    }

    // Advances the stored reminder index; the fifth message is formatted with the language name
    private fun getReminderMessage(currentLanguageName: String): String {
        val reminderMessageIndex: Int = preferenceUtils.trainingPlanReminderIndex
        val reminderMessages: List<String> = resourceUtils.getStringArray(R.array.training_plan_notification_reminder_messages)
        // The array must not be empty, since element 0 is read on reset. Example with 6 messages
        // (lastIndex 5): stored 0 stores 1 and returns message 1; stored 5 resets to 0 and returns
        // message 0.
        val lastMessagesIndex: Int = reminderMessages.lastIndex

        // if messages are exhausted, repeat showing them
        return if (reminderMessageIndex >= lastMessagesIndex) {
            preferenceUtils.trainingPlanReminderIndex = 0
            reminderMessages[0]
        } else {
            val nextSavedMessageIndex: Int = reminderMessageIndex.plus(1)
            preferenceUtils.trainingPlanReminderIndex = nextSavedMessageIndex
            // At index 4 a separate resource, formatted with the language name, is returned
            // instead of the array entry; the stored index still becomes 4.
            if (nextSavedMessageIndex == 4) {
                resourceUtils.getFormattedString(R.string.training_plan_notification_reminder_message_5, currentLanguageName)
            } else {
                reminderMessages[nextSavedMessageIndex]
            }
        }
    }
}
