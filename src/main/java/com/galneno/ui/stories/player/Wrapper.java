/*
 * Holds one WordRange from StoryTextBuilder in a final public field.
 */
package com.galneno.ui.stories.player;

import com.galneno.ui.stories.player.StoryTextBuilder.WordRange;

public final class Wrapper {
    public final WordRange payload;

    public Wrapper(WordRange payload) {
        this.payload = payload;
    }
}
