package rosetta;

import rx.functions.Action1;

/**
 * Stores a loaded player configuration (path, steps, pairs, speech flag) in the player store.
 */
public final class ConfigurationLoadedAction implements Action1<ConversationPracticePlayerStore.PlayerConfiguration> {
    private final ConversationPracticePlayerStore store;

    public ConfigurationLoadedAction(ConversationPracticePlayerStore store) {
        this.store = store;
    }

    @Override
    public void call(ConversationPracticePlayerStore.PlayerConfiguration configuration) {
        ConversationPracticePlayerStore.applyConfiguration(store, configuration);
    }
}
