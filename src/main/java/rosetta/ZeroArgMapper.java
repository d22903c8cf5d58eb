/*
 * Func1 that casts each item to TaggedRecord and returns CourseDataManager.observeSections for the
 * held CourseRequest and that record.
 */
package rosetta;

import rx.functions.Func1;

public final class ZeroArgMapper implements Func1 {

    public final CourseDataManager owner;
    public final CourseRequest         argument;

    public ZeroArgMapper(final CourseDataManager owner, final CourseRequest argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call(final Object it) {
        return owner.observeSections(argument, (TaggedRecord) it);
    }
}
