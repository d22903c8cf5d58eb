package com.galneno.ui.extendedlearning;

/**
 * Which cards of the Extras tab are shown (enabled) and which of them carry a lock.
 */
public final class CardStates {
    public final boolean phrasebookEnabled;
    public final boolean phrasebookLocked;
    public final boolean storiesEnabled;
    public final boolean storiesLocked;
    public final boolean audioEnabled;
    public final boolean audioLocked;

    public CardStates(boolean phrasebookEnabled, boolean phrasebookLocked, boolean storiesEnabled, boolean storiesLocked,
                      boolean audioEnabled, boolean audioLocked) {
        this.phrasebookEnabled = phrasebookEnabled;
        this.phrasebookLocked = phrasebookLocked;
        this.storiesEnabled = storiesEnabled;
        this.storiesLocked = storiesLocked;
        this.audioEnabled = audioEnabled;
        this.audioLocked = audioLocked;
    }
}
