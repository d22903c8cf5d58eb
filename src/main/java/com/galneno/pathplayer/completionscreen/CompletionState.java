/*
 * Completion flag that PathCompletionViewModel checks, then sets, to gate its purchase trigger.
 */
package com.galneno.pathplayer.completionscreen;

public interface CompletionState {
    boolean isCompleted();

    void markCompleted();
}
