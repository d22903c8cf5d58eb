/*
 * States an animation stream emits: started, skipped when disabled, completed.
 */
package com.galneno.ui.lessons;

public enum ProgressAnimationState {
    STARTED,
    SKIPPED,
    COMPLETED;
}
