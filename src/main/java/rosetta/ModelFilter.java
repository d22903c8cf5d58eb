/*
 * Predicate that passes each ActivityEvent and the bound presenter to
 * BaseLessonPresenter.checkNeedsUpdate; items of other types fail the cast.
 */
package rosetta;

public final class ModelFilter implements Predicate {
    public final BaseLessonPresenter presenter;

    public ModelFilter(BaseLessonPresenter baseLessonPresenter) {
        this.presenter = baseLessonPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        return BaseLessonPresenter.checkNeedsUpdate(this.presenter, (ActivityEvent) obj);
    }
}
