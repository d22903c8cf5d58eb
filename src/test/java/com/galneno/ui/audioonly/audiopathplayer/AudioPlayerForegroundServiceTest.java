package com.galneno.ui.audioonly.audiopathplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galneno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The audio lesson's player service: started for a unit and lesson, it runs in the foreground with
 * its notification for them, which opens the player the experiment picks; the notification's pause button reaches the player, which pauses, and
 * the notification then offers play.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerForegroundServiceTest {

    @Test
    public void notificationPauseButtonPausesThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AudioPlayerForegroundService> service = Robolectric.buildService(AudioPlayerForegroundService.class,
                AudioPlayerForegroundService.createStartIntent(app, 2, 3)).create().startCommand(0, 1);
        // Once the portrait-mode experiment is read (its baseline: landscape), the notification is built again to open
        // that player; a pause before then would be drawn over by the rebuilt notification.
        for (int i = 0; i < 300 && !AudioPathPlayerLandscapeActivity.class.getName().equals(openedPlayer(service.get())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(AudioPathPlayerLandscapeActivity.class.getName(), openedPlayer(service.get()));

        View notification = shadowOf(service.get()).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string._unit_number, "2") + ", " + app.getString(R.string._pathdetails_lessonnumber_label, 3),
                ((TextView) notification.findViewById(R.id.audio_label)).getText().toString());

        notification.findViewById(R.id.pause_act_button).performClick();
        Intent pause = shadowOf(app).getNextStartedService();
        while (!AudioPlayerForegroundService.class.getName().equals(pause.getComponent().getClassName())) {
            pause = shadowOf(app).getNextStartedService();
        }
        service.withIntent(pause).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View paused = null;
        for (int i = 0; i < 300 && (paused == null || paused.findViewById(R.id.pause_act_button).getVisibility() != View.GONE); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            paused = shadowOf(notifications).getNotification(101).contentView.apply(app, new FrameLayout(app));
        }
        assertEquals(View.GONE, paused.findViewById(R.id.pause_act_button).getVisibility());
        assertEquals(View.VISIBLE, paused.findViewById(R.id.play_act_button).getVisibility());
    }

    private static String openedPlayer(AudioPlayerForegroundService service) {
        Intent[] stack = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntents();
        return stack[stack.length - 1].getComponent().getClassName();
    }
}
