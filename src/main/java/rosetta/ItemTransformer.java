/*
 * Rx mapping step that turns each emitted UserGoal into the result of
 * CourseDataConverter.convertStory.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemTransformer implements Func1 {
    public final CourseDataConverter converter;

    public ItemTransformer(CourseDataConverter converter) {
        super();
        this.converter = converter;
    }

    @Override
    public final Object call(Object goal) {
        // An emission of any other type fails with ClassCastException at this cast.
        return this.converter.convertStory((UserGoal) goal);
    }
}
