/*
 * Each call runs source.loadLevelTitle for the title fixed at construction and returns its result
 * cast to Single<Boolean>, so the lookup waits until call runs.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;

import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Func0;

/**
 * Checks, at subscription, whether a level of the course is stored.
 */
public final class LevelTitleDeferral implements Func0<Single<Boolean>> {
    public final CourseContentManager source;
    public final LevelTitle levelTitle;

    public LevelTitleDeferral(CourseContentManager source, LevelTitle levelTitle) {
        this.source = source;
        this.levelTitle = levelTitle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Boolean> call() {
        try {
            return (Single<Boolean>) source.loadLevelTitle(levelTitle);
        } catch (Exception e) {
            // Exceptions.propagate rethrows unchecked exceptions as they are and wraps checked
            // ones, which call cannot declare.
            throw Exceptions.propagate(e);
        }
    }
}
