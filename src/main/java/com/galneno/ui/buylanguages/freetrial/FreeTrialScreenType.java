/*
 * Two free-trial screen kinds, each with a fixed int id, plus a lookup from an id back to its
 * constant.
 */
package com.galneno.ui.buylanguages.freetrial;

import rosetta.DefaultArgsMarker;

public enum FreeTrialScreenType {
    VANISHING_FREE_TRIAL(0),
    FREE_TRIAL_PURCHASE(1);

    public static final Companion Companion = new Companion(null);
    /**
     * Ids are the values fromId maps back, so 0 and 1 must stay in step with the switch below.
     */
    private final int id;

    FreeTrialScreenType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static FreeTrialScreenType getFreeTrialScreenTypeFromId(int id) {
        return Companion.fromId(id);
    }

    public static final class Companion {

        private Companion() { }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final FreeTrialScreenType fromId(int id) {
            switch (id) {
                case 0:
                    return VANISHING_FREE_TRIAL;
                case 1:
                    return FREE_TRIAL_PURCHASE;
                // Any unknown id, such as 2 or -1, falls back to VANISHING_FREE_TRIAL rather than
                // failing.
                default:
                    return VANISHING_FREE_TRIAL;
            }
        }
    }
}
