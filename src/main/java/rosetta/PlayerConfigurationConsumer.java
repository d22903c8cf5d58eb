/*
 * Rx Action1 that casts each emitted value to PlayerConfiguration and passes it, with the store
 * captured at construction, to the store's static handler. A value of any other type fails with
 * ClassCastException.
 */
package rosetta;

import rx.functions.Action1;

public final class PlayerConfigurationConsumer implements Action1 {

    @Override
    public final void call(Object configuration) {
        ConversationPracticePlayerStore.handlePlayerConfiguration(this.store,
                (ConversationPracticePlayerStore.PlayerConfiguration) configuration);
    }

    public PlayerConfigurationConsumer(ConversationPracticePlayerStore store) {
        this.store = store;
    }

    public final ConversationPracticePlayerStore store;
}
