/*
 * Stateless shared Func1 that casts its input to StoryItems and returns
 * LearningDataRepository.access$4900 applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class UnwrapResponseFunc implements Func1 {
    public static final UnwrapResponseFunc instance = new UnwrapResponseFunc();

    private UnwrapResponseFunc() {}

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return LearningDataRepository.access$4900((StoryItems) obj);
    }
}
