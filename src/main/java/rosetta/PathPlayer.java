/*
 * Declares playback control for a lesson path (isPlaying, pause, resume, stop, release) and a
 * listener that is told of completed steps and failures.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadStatus;

public interface PathPlayer {

    public interface PlayerListener {
        void onFailure(String pathId, ApiStory languageRequest, boolean flag, Exception error);

        void onStepCompleted(String pathId, DownloadStatus downloadStatus);
    }

    boolean isPlaying();

    void pause();

    void release();

    void resume();

    void setListener(PlayerListener playerListener);

    void stop();
}
