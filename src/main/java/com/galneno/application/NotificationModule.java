/*
 * Builds notification, background-tracking and cookie-client objects, each method constructing a
 * new instance from its parameters. It also declares a NotificationComponent interface whose
 * getters return types that methods here build. Several outputs feed others:
 * createBackgroundMonitor, createBackgroundScheduler and createForegroundMonitor make three of the
 * four types createActivityRouter takes. The three cookie-client methods and createSyncScheduler
 * make four of the six types createNotificationHub takes. The module holds no state, so any
 * sharing of instances is up to whoever calls it.
 */
package com.galneno.application;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.foreground_monitor.ForegroundMonitorImpl;
import com.galneno.core.utils.Notifier;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.reminder.ReminderNotificationFactory;
import com.galneno.reminder.ReminderNotificationFactoryImpl;
import com.galneno.reminder.ReminderScheduler;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.settings.SettingsActivity;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.utils.background.AlarmScheduler;
import com.galneno.utils.background.BackgroundGuardController;
import com.galneno.utils.background.NotificationIntentFactory;

import javax.inject.Named;

import rosetta.AnalyticsListener;
import rosetta.ActivityStateClient;
import rosetta.AudioCallback;
import rosetta.AudioCallbackImpl;
import rosetta.BackgroundGuard;
import rosetta.DialogView;
import rosetta.LessonSyncService;
import rosetta.NotificationHub;
import rosetta.NotificationHubImpl;
import rosetta.PendingActionProvider;
import rosetta.ProgressStore2;
import rosetta.DownloadNotificationStrings;
import rosetta.ResourceDownloadTracker;
import rosetta.SecureCookieClient;
import rosetta.ServerEnvironments;
import rosetta.ServiceEnvironmentHolder;

import org.apache.http.client.CookieStore;

public final class NotificationModule {

    /**
     * Read each getter by its return type. For example, getReminderSchedule yields a
     * ServiceEnvironmentHolder, the type createSyncScheduler builds, while getReminderScheduler
     * yields an AnalyticsListener, the type createReminderScheduler builds.
     */
    public interface NotificationComponent {
        ServiceEnvironmentHolder getReminderSchedule();

        DialogView getActivityRouter();

        PendingActionProvider getBackgroundScheduler();

        ForegroundMonitor getForegroundMonitor();

        AnalyticsListener getReminderScheduler();

        NotificationHub getNotificationHub();
    }

    /**
     * This asks for the cookie store qualified basic_cookie_store, and createSecureCookieClient
     * asks for the same qualifier. createPersistedCookieClient instead asks for
     * persisted_basic_cookie_store.
     */
    ActivityStateClient createBasicCookieClient(Context context, @Named("basic_cookie_store") CookieStore cookieStore) {
        return new ActivityStateClient(context, ServerEnvironments.CURRENT, 2, cookieStore);
    }

    AudioCallback createPersistedCookieClient(Context context, @Named("persisted_basic_cookie_store") CookieStore cookieStore) {
        return new AudioCallbackImpl(context, cookieStore, ServerEnvironments.CURRENT);
    }

    BackgroundGuard createBackgroundMonitor(Context context, ForegroundMonitor foregroundMonitor) {
        return new BackgroundGuardController(context, foregroundMonitor);
    }

    PendingActionProvider createBackgroundScheduler(Context context) {
        return new NotificationIntentFactory(context);
    }

    /**
     * Takes no arguments and returns a new ForegroundMonitorImpl on every call. The module keeps
     * no reference to it.
     */
    ForegroundMonitor createForegroundMonitor() {
        return new ForegroundMonitorImpl();
    }

    /**
     * Builds a back stack of three intents: home, then settings, then the settings holder opened
     * on ManageDownloadsFragment with the manage-downloads title. Opening the PendingIntent shows
     * the downloads screen, and Back returns to settings and then home. The addNextIntent order
     * sets this, with the last intent added being the top screen.
     */
    PendingIntent createDownloadsNotification(Context context) {
        Intent createLaunchIntent = HomeActivity.createLaunchIntent(context);
        Intent createIntent = SettingsActivity.createIntent(context);
        SettingsHolderActivity.Builder builder = SettingsHolderActivity.Builder.newBuilder(context, ManageDownloadsFragment.TAG);
        builder.setTitleResId(R.string.settings_manage_downloads);
        Intent build = builder.build();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(createLaunchIntent);
        stackBuilder.addNextIntent(createIntent);
        stackBuilder.addNextIntent(build);
        // Request code 0 with FLAG_UPDATE_CURRENT means that a later call matching an existing
        // PendingIntent updates that intent's extras instead of creating a separate one.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    SecureCookieClient createSecureCookieClient(Context context, @Named("basic_cookie_store") CookieStore cookieStore) {
        return new SecureCookieClient(context, ServerEnvironments.CURRENT, 2, cookieStore);
    }

    ReminderNotificationFactory createReminderManager(Context context, ResourceProvider resourceProvider) {
        return new ReminderNotificationFactoryImpl(context, resourceProvider);
    }

    AnalyticsListener createReminderScheduler(Context context, Notifier notifier, AlarmScheduler alarmScheduler) {
        return new ReminderScheduler(context, notifier, alarmScheduler);
    }

    /**
     * Of the four inputs, only DownloadNotificationStrings is not built in this module. The
     * ResourceDownloadTracker is handed out as a DialogView.
     */
    DialogView createActivityRouter(BackgroundGuard backgroundGuard, DownloadNotificationStrings resourceDownloadSource, PendingActionProvider pendingActionProvider, ForegroundMonitor foregroundMonitor) {
        return new ResourceDownloadTracker(backgroundGuard, resourceDownloadSource, pendingActionProvider, foregroundMonitor);
    }

    ServiceEnvironmentHolder createSyncScheduler() {
        return new ServiceEnvironmentHolder(ServerEnvironments.CURRENT);
    }

    /**
     * ProgressStore2 and LessonSyncService are the only inputs here that this module does not
     * build.
     */
    NotificationHub createNotificationHub(ProgressStore2 progressStore2, ActivityStateClient activityStateClient, SecureCookieClient secureCookieClient, LessonSyncService lessonSyncService, AudioCallback audioCallback, ServiceEnvironmentHolder serviceEnvironmentHolder) {
        return new NotificationHubImpl(progressStore2, activityStateClient, secureCookieClient, lessonSyncService, audioCallback, serviceEnvironmentHolder);
    }
}
