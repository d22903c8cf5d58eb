package rosetta;

import android.content.Context;
import android.content.Intent;

import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService;

/**
 * Starts and stops the player service and starts the lessons screen from the application context, so
 * the activity started here opens in a new task.
 */
public final class LessonNavigatorImpl implements LessonNavigator {
    private final Context context;

    public LessonNavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setCurrentLesson(int unitNumber, int lessonNumber) {
        context.startService(AudioPlayerForegroundService.createStartIntent(context, unitNumber, lessonNumber));
    }

    @Override
    public void navigate() {
        context.stopService(new Intent(context, AudioPlayerForegroundService.class));
    }

    @Override
    public void returnToLessons() {
        context.startActivity(AudioOnlyActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
