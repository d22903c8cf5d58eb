/*
 * Rx mapper that turns a Map into stories progress through
 * StoryProgressRepository.access$toStoriesProgress.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class StoriesProgressFunc implements Func1 {
    public static final StoriesProgressFunc instance = new StoriesProgressFunc();

    private StoriesProgressFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$toStoriesProgress((Map) obj);
    }
}
