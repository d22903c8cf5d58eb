/*
 * Func1 holding a CourseDataManager, an ActivityRecord and a PathData fixed at construction: each
 * item is cast to Sound and passed with the two held values to buildResult, whose return becomes
 * the mapped item.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultMapperWithCallback implements Func1 {

    public final CourseDataManager owner;
    public final ActivityRecord argument;
    public final CourseDataManager.PathData callback;

    public ResultMapperWithCallback(final CourseDataManager owner,
            final ActivityRecord argument, final CourseDataManager.PathData callback) {
        this.owner = owner;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object call(final Object it) {
        return owner.buildResult(argument, callback, (Sound) it);
    }
}
