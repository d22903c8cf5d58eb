/*
 * Keeps a flag that says whether the background guard is on, and while it is on, turns foreground
 * monitor callbacks into commands for BackgroundGuardService. startGuard stores the notification
 * content and sets the flag. onBackground then starts the service with that stored content, and a
 * foreground change sends a clear command. stopGuard drops the flag and either posts a final
 * notification through a foreground-service start or clears.
 */
package com.galneno.utils.background;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.galneno.core.foreground_monitor.ForegroundMonitor;

import rosetta.BackgroundGuard;

import rx.functions.Action0;

public final class BackgroundGuardController
        implements BackgroundGuard, ForegroundMonitor.Listener {

    private final Context context;

    /**
     * Set together with guardActive in startGuard, so it is non-null whenever runIfActive lets
     * onBackground read it.
     */
    private PendingNotification pendingNotification;
    private boolean guardActive;

    public BackgroundGuardController(Context context, ForegroundMonitor monitor) {
        this.context = context;
        monitor.addListener(this);
    }

    /**
     * Monitor callbacks do nothing unless startGuard has run and stopGuard has not run since.
     */
    private void runIfActive(Action0 action) {
        if (guardActive) {
            action.call();
        }
    }

    /**
     * isInForeground is not checked, so a change in either direction clears the notification while
     * the guard is on.
     */
    @Override
    public void onForegroundChanged(boolean isInForeground) {
        runIfActive(() -> {
            context.startService(BackgroundGuardService.createClearIntent(context));
        });
    }

    @Override
    public void startGuard(String title, String message, PendingIntent pendingIntent) {
        guardActive = true;
        pendingNotification = new PendingNotification(title, message, pendingIntent);
    }

    @Override
    public void updateNotification(String title, String message, PendingIntent pendingIntent) {
        // Replaces only the stored content; a notification already on screen keeps its old text
        // until the next onBackground.
        pendingNotification = new PendingNotification(title, message, pendingIntent);
    }

    @Override
    public void stopGuard(String title, String message, PendingIntent pendingIntent, boolean inForeground) {
        guardActive = false;
        // Uses a foreground-service start because the STOP action calls startForeground before the
        // service stops itself.
        if (inForeground) {
            ContextCompat.startForegroundService(context,
                    BackgroundGuardService.createStopIntent(context, title, message, pendingIntent));
        } else {
            context.startService(BackgroundGuardService.createClearIntent(context));
        }
    }

    @Override
    public void clear() {
        // Unlike stopGuard, leaves guardActive as it is, so a later onBackground shows the
        // notification again.
        context.startService(BackgroundGuardService.createClearIntent(context));
    }

    @Override
    public boolean isGuardActive() {
        return guardActive;
    }

    @Override
    public void onBackground() {
        runIfActive(() -> {
            context.startService(BackgroundGuardService.createStartIntent(
                    context,
                    pendingNotification.title,
                    pendingNotification.text,
                    pendingNotification.intent));
        });
    }

    private static final class PendingNotification {
        final String title;
        final String text;
        final PendingIntent intent;

        public PendingNotification(String title, String text, PendingIntent intent) {
            this.title = title;
            this.text = text;
            this.intent = intent;
        }
    }
}
