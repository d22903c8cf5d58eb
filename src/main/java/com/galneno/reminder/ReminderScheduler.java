/*
 * Arms and cancels one alarm that broadcasts to TrainingPlanReminderReceiver, carrying the
 * username and the current language name and identifier as extras. logEvent builds that broadcast
 * PendingIntent and hands it to the AlarmScheduler. flush builds a PendingIntent with the same
 * target and request code, has the scheduler cancel it, and asks the Notifier to cancel
 * notification 1111. Both paths share buildReminderIntent, so they always refer to the same
 * reminder slot.
 */
package com.galneno.reminder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galneno.core.utils.Notifier;
import com.galneno.utils.background.AlarmScheduler;

import rosetta.AnalyticsListener;
import rosetta.Preconditions5;

/**
 * Schedules and cancels the alarm which starts {@link TrainingPlanReminderReceiver}.
 */
public final class ReminderScheduler implements AnalyticsListener {
    private final Context context;
    private final Notifier notificationUtils;
    private final AlarmScheduler alarmManagerWrapper;

    public ReminderScheduler(final Context context, final Notifier notificationUtils,
                             final AlarmScheduler alarmManagerWrapper) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(notificationUtils, "notificationUtils");
        Preconditions5.checkNotNullParameter(alarmManagerWrapper, "alarmManagerWrapper");

        this.context = context;
        this.notificationUtils = notificationUtils;
        this.alarmManagerWrapper = alarmManagerWrapper;
    }

    @Override
    public void flush() {
        // Android matches PendingIntents by component and request code, not by extras, so this
        // intent with blank extras identifies the alarm that logEvent scheduled.
        PendingIntent reminderIntent = buildReminderIntent("", "", "");
        alarmManagerWrapper.cancelAlarm(reminderIntent);
        notificationUtils.cancelNotification(1111);
    }

    /**
     * Schedules the reminder alarm for the given trigger time.
     * @param triggerTime
     * @param username
     * @param languageName
     * @param languageIdentifier
     * @param canReschedule
     */
    @Override
    public void logEvent(final long triggerTime, final String username,
                         final String languageName, final String languageIdentifier,
                         final boolean canReschedule) {
        // Only the three strings are checked; triggerTime and canReschedule are passed to the
        // scheduler as they are.
        Preconditions5.checkNotNullParameter(username, "username");
        Preconditions5.checkNotNullParameter(languageName, "languageName");
        Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");

        PendingIntent reminderIntent = buildReminderIntent(username, languageName, languageIdentifier);
        alarmManagerWrapper.scheduleAlarm(triggerTime, reminderIntent,
            canReschedule);

    }

    private PendingIntent buildReminderIntent(final String username,
                                              final String currentLanguageName,
                                              final String currentLanguageIdentifier) {
        Intent receiver = new Intent(context, TrainingPlanReminderReceiver.class);
        receiver.putExtra("username_extra", username);
        receiver.putExtra("current_language_name_extra", currentLanguageName);
        receiver.putExtra("current_language_identifier_extra", currentLanguageIdentifier);
        // With the fixed request code and FLAG_UPDATE_CURRENT, every call reuses one PendingIntent
        // and overwrites its extras with the latest values.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1234,
                receiver, PendingIntent.FLAG_UPDATE_CURRENT);
        // The platform result is declared nullable, so it is checked here before it reaches the
        // scheduler.
        Preconditions5.checkNotNullExpressionValue(broadcast,
                "getBroadcast(context, REMINDER_PENDING_INTENT_REQUEST_CODE, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT)");
        return broadcast;
    }
}
