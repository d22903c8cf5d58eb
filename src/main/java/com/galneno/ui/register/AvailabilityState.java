/*
 * Maps each availability state to a string id and back, so getId and Companion.fromId round-trip
 * for all three constants.
 */
package com.galneno.ui.register;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;

/**
 * Availability states, each identified by an id.
 */
public enum AvailabilityState {
    VALID("valid"), INVALID("invalid"), TAKEN("taken");

    /**
     * Single shared instance, built through the DefaultArgsMarker constructor, which only
     * delegates to the private no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    private final String id;

    public final String getId() {
        return id;
    }

    AvailabilityState(String id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker constructorMarker) {
            this();
        }

        /**
         * Compares against VALID, INVALID, then TAKEN in that order. For example, "taken" fails
         * the first two checks and returns TAKEN, while "other" matches none and throws a
         * RuntimeException whose message is built from "Invalid Id: " and the id.
         */
        public final AvailabilityState fromId(String id) {
            AvailabilityState state;
            if (Preconditions5.areEqual(id, VALID.getId())) {
                state = VALID;
            } else if (Preconditions5.areEqual(id, INVALID.getId())) {
                state = INVALID;
            } else {
                if (!Preconditions5.areEqual(id, TAKEN.getId())) {
                    throw new RuntimeException(Preconditions5.stringPlus("Invalid Id: ", id));
                }

                state = TAKEN;
            }

            return state;
        }
    }
}
