/*
 * View contract the phrasebook presenter drives: fading contents in and out, an exit animation
 * whose Completable signals when it has had time to finish, a reverse reveal, finishing without a
 * transition, and applying the background.
 */
package com.galneno.ui.phrasebook;

import com.galneno.SessionView;

import rx.Completable;

public interface PhrasebookView extends SessionView {
    void showContents();

    void hideContents();

    Completable startExitAnimation();

    void startRevealReverse();

    void finishWithoutTransition();

    void applyBackground();
}
