package rosetta;

import rx.functions.Action0;

/**
 * Moves the player store to its end state (100) when the configuration could not be loaded.
 */
public final class ConfigurationFailedAction implements Action0 {
    private final ConversationPracticePlayerStore store;

    public ConfigurationFailedAction(ConversationPracticePlayerStore store) {
        this.store = store;
    }

    @Override
    public void call() {
        ConversationPracticePlayerStore.setProgressComplete(store);
    }
}
