/*
 * Holds the completion flag in an AndroidX ViewModel, so it lasts as long as that ViewModel's
 * scope; it starts false and can only be set, never cleared.
 */
package com.galneno.pathplayer.completionscreen;

import androidx.lifecycle.ViewModel;

public final class CompletionStateViewModel extends ViewModel implements CompletionState {
    private boolean completed = false;

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void markCompleted() {
        completed = true;

    }
}
