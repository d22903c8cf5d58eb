/*
 * Builds the PendingIntent that a notification opens, choosing the screen from the SettingsEntry
 * last given to attach. Each builder puts HomeActivity under the target screen with
 * TaskStackBuilder, so Back from the target returns home. With no entry, or with a section not
 * listed, it opens Manage Downloads inside settings.
 */
package com.galneno.utils.background;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.phrasebook.PhrasebookActivity;
import com.galneno.ui.settings.SettingsActivity;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;

import rosetta.PendingActionProvider;
import rosetta.SettingsEntry;

public final class NotificationIntentFactory implements PendingActionProvider {

    private final Context context;

    /**
     * Null until attach is called; createPendingIntent then falls back to Manage Downloads.
     */
    private SettingsEntry settingsEntry;

    public NotificationIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public void attach(SettingsEntry settingsEntry) {
        this.settingsEntry = settingsEntry;
    }

    @Override
    public PendingIntent createPendingIntent() {
        if (settingsEntry == null) {
            return buildManageDownloadsIntent();
        }
        switch (settingsEntry.section) {
            case MANAGE_DOWNLOADS:
                return buildManageDownloadsIntent();
            case PHRASEBOOK:
                return buildPhrasebookIntent();
            case UNITS:
                // The entry's title is passed as the unit id and its subtitle as the unit name.
                return buildUnitIntent(settingsEntry.title, settingsEntry.subtitle);
            case AUDIO_ONLY:
                return buildAudioOnlyIntent();
            default:
                return buildManageDownloadsIntent();
        }
    }

    private PendingIntent buildAudioOnlyIntent() {
        final Intent homeIntents = HomeActivity.createLaunchIntent(context);
        final Intent audioIntents = AudioOnlyActivity.createIntent(context);

        final TaskStackBuilder taskStack = TaskStackBuilder.create(context);
        taskStack.addNextIntent(homeIntents);
        taskStack.addNextIntent(audioIntents);
        // Each destination has its own request code: 0 for units, 1 for audio, 2 for phrasebook
        // and 3 for downloads. FLAG_UPDATE_CURRENT reuses the existing PendingIntent for the same
        // code and updates its extras. So two unit notifications share code 0, and the later
        // unit's id and name replace the earlier one's.
        return taskStack.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds a three-level stack: home, then settings, then the holder activity showing
     * ManageDownloadsFragment with the Manage Downloads title.
     */
    private PendingIntent buildManageDownloadsIntent() {
        final Intent homeIntent = HomeActivity.createLaunchIntent(context);
        final Intent settingsIntent = SettingsActivity.createIntent(context);
        final SettingsHolderActivity.Builder builder =
                SettingsHolderActivity.Builder.newBuilder(context, ManageDownloadsFragment.TAG);
        builder.setTitleResId(R.string.settings_manage_downloads);
        final Intent manageDownloadsIntent = builder.build();

        final TaskStackBuilder taskStack = TaskStackBuilder.create(context);
        taskStack.addNextIntent(homeIntent);
        taskStack.addNextIntent(settingsIntent);
        taskStack.addNextIntent(manageDownloadsIntent);
        return taskStack.getPendingIntent(3, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildPhrasebookIntent() {
        final Intent homeIntents = HomeActivity.createLaunchIntent(context);
        final Intent phrasebookIntents = PhrasebookActivity.createIntent(context);

        final TaskStackBuilder taskStack = TaskStackBuilder.create(context);
        taskStack.addNextIntent(homeIntents);
        taskStack.addNextIntent(phrasebookIntents);
        return taskStack.getPendingIntent(2, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildUnitIntent(String unitId, String unitName) {
        final Intent homeIntent = HomeActivity.createLaunchIntent(context);
        final Intent lessonsIntent = LessonsActivity.createIntent(context, unitId, unitName);

        final TaskStackBuilder taskStack = TaskStackBuilder.create(context);
        taskStack.addNextIntent(homeIntent);
        taskStack.addNextIntent(lessonsIntent);
        return taskStack.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
