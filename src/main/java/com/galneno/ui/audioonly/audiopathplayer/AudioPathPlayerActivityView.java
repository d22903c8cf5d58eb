/*
 * Activity view contract adding a close observable, closing, a footer, and unit transition show
 * and hide.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.SessionView;

import rx.Completable;

public interface AudioPathPlayerActivityView extends SessionView {

    Completable observeClose();

    void showFooter();

    void close();

    void hideUnitTransition();

    void showUnitTransition();

}
