/*
 * Rx mapping function that binds a unit index, a lesson index and an id, then passes each incoming
 * map with them to StoryRepositoryImpl.findProgressFor.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

/**
 * Picks one story's progress out of the progress map through StoryRepositoryImpl.
 */
public final class ProgressLookupFunc implements Func1 {
    public final StoryRepositoryImpl repository;
    public final int unitIndex;
    public final int lessonIndex;
    public final String id;

    public ProgressLookupFunc(StoryRepositoryImpl repository, int unitIndex, int lessonIndex, String id) {
        this.repository = repository;
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.id = id;
    }

    @Override
    public final Object call(Object map) {
        // Unchecked cast: a value that is not a Map throws ClassCastException, and null passes
        // through.
        return this.repository.findProgressFor(this.unitIndex, this.lessonIndex, this.id, (Map) map);
    }
}
