package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;

import java.io.IOException;

/**
 * Downloads one story for ContentLoaderManager: runs the story's download task on a thread of its
 * own, then loads the story and reports the outcome (the story on success) to the listener.
 */
final class ContentLoader implements PathPlayer, Downloadable.Listener {
    private final String id;
    private final ProgressRepository4 service;
    private final Downloadable download;
    private volatile PathPlayer.PlayerListener listener;
    private Thread worker;

    ContentLoader(String id, ProgressRepository4 service, Downloadable download) {
        this.id = id;
        this.service = service;
        this.download = download;
    }

    void start() {
        download.addListener(this);
        worker = new Thread(download.getTask(), "story-" + id);
        worker.start();
        PathPlayer.PlayerListener listener = this.listener;
        if (listener != null) listener.onStepCompleted(id, DownloadStatus.DOWNLOADING);
    }

    @Override
    public void onStateChanged(Downloadable entry, boolean success) {
        PathPlayer.PlayerListener listener = this.listener;
        if (listener == null) return;
        if (!success) {
            listener.onFailure(id, null, false, new IOException("Story download failed: " + id));
            return;
        }
        service.loadStory(id).subscribe(
                story -> listener.onFailure(id, story, true, null),
                e -> listener.onFailure(id, null, false, e instanceof Exception ? (Exception) e : new Exception(e)));
    }

    @Override
    public boolean isPlaying() {
        return worker != null && worker.isAlive();
    }

    /** A running download task cannot be paused; it runs to its end. */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public void setListener(PathPlayer.PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {
        if (worker != null) worker.interrupt();
    }
}
