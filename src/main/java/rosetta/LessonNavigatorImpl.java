package rosetta;

import android.content.Context;
import android.content.Intent;

import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService;

/**
 * Starts the screens and the player service from the application context, so every activity
 * started here opens in a new task.
 */
public final class LessonNavigatorImpl implements LessonNavigator {
    private final Context context;
    private int unitNumber = 1;
    private int lessonNumber = 1;

    public LessonNavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setCurrentLesson(int unitNumber, int lessonNumber) {
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
    }

    @Override
    public void navigate() {
        context.startService(AudioPlayerForegroundService.createStartIntent(context, unitNumber, lessonNumber));
    }

    @Override
    public void returnToLessons() {
        context.startActivity(AudioOnlyActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
