/*
 * Records how often one exercise was incremented and whether it was finished, and classifies it
 * against a threshold.
 */
package com.galneno.pathplayer.presentation.progress;

public final class ProgressCounter {

    static final int COMPLETED = 0;
    static final int IN_PROGRESS = 1;
    static final int REMAINING = 2;

    private int count = 0;
    private boolean finished = false;

    // More increments than the threshold count as in progress, even when finished.
    public int getStatus(int threshold) {
        // The comparison is strictly greater: at threshold 2, count 2 and finished is COMPLETED,
        // count 3 is IN_PROGRESS, and count 0 and unfinished is REMAINING.
        if (count > threshold) {
            return IN_PROGRESS;
        }
        else {
            return finished ? COMPLETED : REMAINING;
        }
    }

    public void increment() {
        count++;
    }

    public void markFinished() {
        finished = true;
    }
}
