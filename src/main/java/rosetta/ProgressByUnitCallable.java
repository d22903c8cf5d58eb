/*
 * Captures a store, a language id and a user id, and returns the result of getCueMapByLanguage for
 * that pair when call runs.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Reads the unit progress map through LocalCourseStore.getCueMapByLanguage when called.
 */
public final class ProgressByUnitCallable implements Callable {
    public final LocalCourseStore store;
    public final String languageId;
    public final String userId;

    public ProgressByUnitCallable(LocalCourseStore store, String languageId, String userId) {
        this.store = store;
        this.languageId = languageId;
        this.userId = userId;
    }

    @Override
    public final Object call() throws Exception {
        // Raw Callable, so the map comes back as Object for the caller to cast; store exceptions
        // propagate.
        return this.store.getCueMapByLanguage(this.languageId, this.userId);
    }
}
