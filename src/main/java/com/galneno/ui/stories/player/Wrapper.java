package com.galneno.ui.stories.player;

import rosetta.Payload;

/**
 * Holds one payload; the reference never changes.
 */
public final class Wrapper {
    public final Payload payload;

    public Wrapper(Payload payload) {
        this.payload = payload;
    }
}
