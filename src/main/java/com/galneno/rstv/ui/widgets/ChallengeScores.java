package com.galneno.rstv.ui.widgets;

import java.util.List;

/**
 * The colour resource of each challenge of a video, in challenge order, for ChallengesProgressView.
 */
public final class ChallengeScores {
    private final List<Integer> colorResIds;

    public ChallengeScores(List<Integer> colorResIds) {
        this.colorResIds = colorResIds;
    }

    public final List<Integer> getColorResIds() {
        return this.colorResIds;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChallengeScores && colorResIds.equals(((ChallengeScores) other).colorResIds);
    }

    @Override
    public int hashCode() {
        return colorResIds.hashCode();
    }
}
