/*
 * Error callback for a preload subscription that holds the loader it reports to.
 */
package rosetta;

import rx.functions.Action1;

/**
 * Forwards a preload failure to PreloadedLessonLoader.onPreloadError.
 */
public final class PreloadErrorAction implements Action1<Throwable> {
    private final PreloadedLessonLoader loader;

    public PreloadErrorAction(PreloadedLessonLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(Throwable error) {
        // The loader is passed explicitly because onPreloadError is static; the throwable goes on
        // unchanged.
        PreloadedLessonLoader.onPreloadError(loader, error);
    }
}
