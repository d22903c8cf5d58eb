package rosetta;

import rx.Completable;
import rx.functions.Func0;

/**
 * Starts the loader's preload of the given request when the deferred Completable is subscribed.
 */
public final class StartPreloadCallable implements Func0<Completable> {
    private final PreloadedLessonLoader loader;
    private final LessonTranslationsResponse request;

    public StartPreloadCallable(PreloadedLessonLoader loader, LessonTranslationsResponse request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public Completable call() {
        return loader.startPreload(request);
    }
}
