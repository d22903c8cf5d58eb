/*
 * Defers one LocalCourseStore lookup until call(), holding the store and both ids from
 * construction so the read happens on whichever thread runs the Callable.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Reads the story progress map through LocalCourseStore.getLessonMapByLanguage when called; built with courseId first.
 */
public final class PhrasesByLanguageCallable implements Callable {
    public final LocalCourseStore store;
    public final String courseId;
    public final String languageId;

    public PhrasesByLanguageCallable(LocalCourseStore store, String courseId, String languageId) {
        this.store = store;
        this.courseId = courseId;
        this.languageId = languageId;
    }

    @Override
    public final Object call() throws Exception {
        // The ids reach the store in the opposite order from the constructor, languageId before
        // courseId; both are String, so swapping them would still compile.
        return this.store.getLessonMapByLanguage(this.languageId, this.courseId);
    }
}
