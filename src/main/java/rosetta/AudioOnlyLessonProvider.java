/*
 * Supplies the audio-only lessons view model by casting the held activity to BaseActivity2 and
 * asking its app component for it. A null activity or a null component yields an empty Optional3,
 * and an activity of any other type fails the cast.
 */
package rosetta;

import android.app.Activity;

import com.galneno.ui.audioonly.AudioOnlyLessonsViewModel;

public final class AudioOnlyLessonProvider implements AudioOnlyLessonSource {
    private Activity activity;

    public AudioOnlyLessonProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Optional3<AudioOnlyLessonsViewModel> getLesson() {
        AppComponent4 appComponent;
        BaseActivity2 baseActivity2 = (BaseActivity2) this.activity;
        return (baseActivity2 == null || (appComponent = baseActivity2.getComponent()) == null) ? Optional3.empty() : Optional3.of(appComponent.getAudioOnlyComponent());
    }
}
