/*
 * Session view that exposes completion as a Completable, plus started, skipped and not-started
 * displays.
 */
package com.galneno.ui.stories;

import com.galneno.SessionView;

import rx.Completable;

public interface StoriesContentView extends SessionView {
    Completable observeCompletion();

    void showStarted();

    void showSkipped();

    void showNotStarted();
}
