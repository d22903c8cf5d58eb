/*
 * Keeps at most one running PathPlayer per content id, records the ids that finished loaded, and
 * relays loader callbacks to one replaceable listener on the main thread. getLoader starts a
 * ContentLoader on the first request for an id, with this manager as its listener. That loader's
 * callbacks come back through onStepCompleted and onFailure. onFailure drops and releases the
 * loader, so the next getLoader for that id starts over.
 */
package rosetta;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;

import rx.Completable;

/**
 * Keeps one loader per content id, remembers which ids have finished loading and forwards
 * loader callbacks to the current listener on the main thread.
 */
public final class ContentLoaderManager implements EventTracker, PathPlayer.PlayerListener {
    private final ProgressRepository4 service;
    private final CourseRepository7 repository;

    private final HashMap<String, PathPlayer> loaders = new HashMap<>();
    private final HashSet<String> loadedKeys = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PathPlayer.PlayerListener listener;

    public ContentLoaderManager(ProgressRepository4 service, CourseRepository7 repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public void onStepCompleted(String id, DownloadStatus status) {
        if (listener != null) {
            // The post only happens when a listener is set, and the action then runs on the main
            // looper, whatever thread the loader calls from.
            mainHandler.post(new DeferredCourseAction(this, id, status));
        }
    }

    @Override
    public void onFailure(String id, ApiStory language, boolean loaded, Exception e) {
        if (listener != null) mainHandler.post(new DeferredFinishAction(this, id, language, loaded, e));

        // Only a load that ended with loaded true is remembered, so isLoaded returns true for this
        // id afterwards. Failures leave the id unmarked.
        if (loaded) synchronized (loadedKeys) {
            loadedKeys.add(id);
        }
        synchronized (loaders) {
            // The finished loader is removed and released under the loaders lock, so a concurrent
            // getLoader cannot hand it out. The next request for this id builds a new loader.
            PathPlayer loader = loaders.get(id);
            loaders.remove(id);
            if (loader != null) loader.release();
        }
    }

    @Override
    public PathPlayer getLoader(String id) {
        synchronized (loaders) {
            // Lookup and insert share one lock, so two callers asking for the same new id get one
            // loader rather than two.
            if (loaders.containsKey(id)) {
                return loaders.get(id);
            }
            Downloadable condition = repository.loadLessonById(id);
            ContentLoader lesson = new ContentLoader(id, service, condition);
            loaders.put(id, lesson);
            lesson.setListener(this);
            lesson.start();
            return lesson;
        }
    }

    @Override
    public boolean isLoading(String type) {
        PathPlayer loader = loaders.get(type);
        return loader != null ? loader.isPlaying() : false;
    }

    @Override
    public boolean isLoaded(String id) {
        return loadedKeys.contains(id);
    }

    @Override
    public Completable checkLoaded(List<String> lessonIds) {
        // fromAction defers ReloadAction until the Completable is subscribed. This call itself
        // checks nothing.
        return Completable.fromAction(new ReloadAction(this, lessonIds));
    }

    @Override
    public void dispose() {
        setListener(null);
        loadedKeys.clear();
        loaders.clear();
    }

    @Override
    public void setListener(PathPlayer.PlayerListener listener) {
        this.listener = listener;
    }

    public void collectLoaded(List lessonIds) {
        Stream.of(lessonIds).forEach(new StringConsumer(this));
    }

    public void addIfLoaded(String id) {
        if (service.isStoryAvailable(id)) {
            loadedKeys.add(id);
        }
    }

    public void notifyLoadFinished(String id, ApiStory language, boolean loaded, Exception e) {
        // The field is read once into a local, so the null check and the call always use the same
        // listener, even if setListener runs in between.
        PathPlayer.PlayerListener current = this.listener;
        if (current != null) current.onFailure(id, language, loaded, e);
    }

    public void notifyStatusChanged(String id, DownloadStatus status) {
        PathPlayer.PlayerListener current = listener;
        if (current != null) current.onStepCompleted(id, status);
    }
}
