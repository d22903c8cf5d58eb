/*
 * Rx callback that hands each emitted LoadedStep to PreloadedLessonLoader.onLoaded, which stores
 * it as the preloaded result.
 */
package rosetta;

import rx.functions.Action1;

public final class PreloadAction implements Action1 {
    public final PreloadedLessonLoader loader;

    public PreloadAction(PreloadedLessonLoader lessonLoader) {
        this.loader = lessonLoader;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        this.loader.onLoaded((LoadedStep) obj);
    }
}
