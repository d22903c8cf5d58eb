/*
 * A Func1 that passes its fixed itemId and each emitted Story to StoryRepositoryImpl.requireStory
 * and returns that result. Input that is not a Story throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemMatcher implements Func1 {
    public final String itemId;

    public ItemMatcher(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object call(Object obj) {
        return StoryRepositoryImpl.requireStory(itemId, (Story) obj);
    }
}
