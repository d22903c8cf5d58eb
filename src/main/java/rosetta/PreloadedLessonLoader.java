/*
 * Preloads one lesson ahead of time and serves it when the same request is loaded later.
 * startPreload records the pending request and runs the interactor; on success the step is stored
 * and replayed through a one-slot ReplaySubject. loadLesson returns the stored step if it matches,
 * waits on the subject if that request is still pending, and otherwise drops the preload and loads
 * directly. reset clears request, step and subject together, so a consumed, discarded or failed
 * preload leaves no state behind.
 */
package rosetta;

import com.galneno.domain.interactor.LessonStateLoader;

import rx.Completable;
import rx.Single;
import rx.subjects.ReplaySubject;

public final class PreloadedLessonLoader implements ItemSyncService {
    private LessonTranslationsResponse pendingRequest;
    private final LessonDisplayHelper cache;
    private final LessonStateLoader interactor;
    private LoadedStep preloadedItem;
    /**
     * One-slot replay, so a subscriber arriving after onLoaded still gets the step. Each reset
     * replaces it, so subscribers of an old subject never see a newer preload.
     */
    private ReplaySubject<LoadedStep> subject = ReplaySubject.createWithSize(1);

    public PreloadedLessonLoader(LessonStateLoader lessonStateLoader, LessonDisplayHelper lessonDisplayHelper) {
        this.interactor = lessonStateLoader;
        this.cache = lessonDisplayHelper;
    }

    private LoadedStep consumePreloaded() {
        LoadedStep loadedStep = this.preloadedItem;
        // Clears state after reading it, so a preloaded step is handed out once.
        reset();
        return loadedStep;
    }

    public static void onPreloadError(PreloadedLessonLoader loader, Throwable error) {
        loader.notifyError(error);
    }

    private void notifyError(Throwable error) {
        // The wrapped error reaches a waiting loadLesson, whose onErrorResumeNext then falls back
        // to a direct interactor load.
        this.subject.onError(new RuntimeException("Preloading error.", error));
        reset();
    }

    private void reset() {
        this.subject = ReplaySubject.createWithSize(1);
        this.pendingRequest = null;
        this.preloadedItem = null;
    }

    @Override // rosetta.ItemSyncService
    public Completable syncItems(LessonTranslationsResponse request) {
        // Deferred so that the preload starts only when the Completable is subscribed.
        return Completable.defer(new StartPreloadCallable(this, request));
    }

    @Override // rosetta.ItemSyncService
    public Single<LoadedStep> fetchItems(LessonTranslationsResponse request) {
        return Single.defer(new ParamCallable(this, request));
    }

    public Single loadLesson(LessonTranslationsResponse request) throws Exception {
        LoadedStep loadedStep = this.preloadedItem;
        // A match is by equals on the stored step's lesson; a hit is returned once and then
        // cleared.
        if (loadedStep != null && request.equals(loadedStep.lesson)) {
            return Single.just(consumePreloaded());
        }
        if (request.equals(this.pendingRequest)) {
            // While the request is pending, this waits for the preload. On error it loads again
            // through the interactor, runs DiscardAction on success, and applies the cache's
            // operator.
            return this.subject.toSingle().onErrorResumeNext(this.interactor.execute(request)).doOnSuccess(new DiscardAction(this)).lift(this.cache.createOperator());
        }
        // A different request drops any stale preload before loading directly.
        reset();
        return this.interactor.execute(request);
    }

    public void discard(LoadedStep loadedStep) {
        reset();
    }

    public void onLoaded(LoadedStep loadedStep) {
        this.subject.onNext(loadedStep);
        this.subject.onCompleted();
        this.preloadedItem = loadedStep;
    }

    public Completable startPreload(LessonTranslationsResponse request) {
        // Any earlier preload is abandoned before the new request is recorded, so only one request
        // is pending at a time.
        reset();
        this.pendingRequest = request;
        return this.interactor.execute(request).doOnError(new PreloadErrorAction(this)).doOnSuccess(new PreloadAction(this)).toCompletable();
    }
}
