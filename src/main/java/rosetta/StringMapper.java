/*
 * Rx mapping function that casts each item to String and passes it, with the held store, to
 * ConversationPracticePlayerStore.zipPathWithSreFlag, returning that call's result.
 */
package rosetta;

import rx.functions.Func1;

public final class StringMapper implements Func1 {

    public final ConversationPracticePlayerStore store;

    public StringMapper(ConversationPracticePlayerStore conversationPracticePlayerStore) {
        this.store = conversationPracticePlayerStore;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return ConversationPracticePlayerStore.zipPathWithSreFlag(this.store, (String) obj);
    }
}
