package rosetta;

import com.galneno.course.domain.model.LevelTitle;

import rx.functions.Func1;

/**
 * Loads the captured level once the content identifier arrives; input that is not a String throws
 * ClassCastException.
 */
public final class ContentIdentifierFunc implements Func1 {
    public final CourseResultInteractor interactor;
    public final LevelTitle level;

    public ContentIdentifierFunc(CourseResultInteractor interactor, LevelTitle level) {
        this.interactor = interactor;
        this.level = level;
    }

    @Override
    public final Object call(Object contentIdentifier) {
        return interactor.loadByIdentifier(level, (String) contentIdentifier);
    }
}
