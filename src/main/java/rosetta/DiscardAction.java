package rosetta;

import rx.functions.Action1;

/**
 * Drops the loader's preload state once the preloaded step has been handed out.
 */
public final class DiscardAction implements Action1<LoadedStep> {
    private final PreloadedLessonLoader loader;

    public DiscardAction(PreloadedLessonLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(LoadedStep loadedStep) {
        loader.discard(loadedStep);
    }
}
