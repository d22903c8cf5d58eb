/*
 * Immutable pair of title and subtitle string resource ids, compared and hashed by both values. A
 * shared 0/0 instance is exposed by the Companion's getEmpty.
 */
package com.galneno.ui.trainingplan;

import rosetta.DefaultArgsMarker;

public final class TrainingPlanWelcomeMessage {
    private final int titleStringRes;
    private final int subtitleStringRes;

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in the static block at the end of the class; getEmpty returns that one object.
     */
    private static final TrainingPlanWelcomeMessage EMPTY;

    public TrainingPlanWelcomeMessage(int titleStringRes, int subtitleStringRes) {
        this.titleStringRes = titleStringRes;
        this.subtitleStringRes = subtitleStringRes;
    }

    public final int getSubtitleStringRes() {
        return this.subtitleStringRes;
    }

    public final int getTitleStringRes() {
        return this.titleStringRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingPlanWelcomeMessage)) {
            return false;
        }
        TrainingPlanWelcomeMessage trainingPlanWelcomeMessage = (TrainingPlanWelcomeMessage) obj;
        if (this.titleStringRes != trainingPlanWelcomeMessage.titleStringRes) {
            return false;
        }
        return this.subtitleStringRes == trainingPlanWelcomeMessage.subtitleStringRes;
    }

    @Override
    public int hashCode() {
        // The title hash times 31 plus the subtitle; for title 2 and subtitle 5 the result is
        // 2*31+5 = 67, and for EMPTY it is 0.
        return (Integer.hashCode(this.titleStringRes) * 31) + Integer.hashCode(this.subtitleStringRes);
    }

    @Override
    public String toString() {
        return "TrainingPlanWelcomeMessage(titleStringRes=" + this.titleStringRes + ", subtitleStringRes=" + this.subtitleStringRes + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final TrainingPlanWelcomeMessage getEmpty() {
            return TrainingPlanWelcomeMessage.EMPTY;
        }
    }

    static {
        // Both ids are 0 in the empty message; this class never resolves either id itself.
        TrainingPlanWelcomeMessage trainingPlanWelcomeMessage = new TrainingPlanWelcomeMessage(0, 0);
        EMPTY = trainingPlanWelcomeMessage;
    }
}
