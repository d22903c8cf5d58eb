/*
 * Contract for tracking the index of the current screen and broadcasting each change.
 */
package com.galneno.ui.buylanguages;

import rx.Observable;

public interface ScreenTracker {
    void setCurrentScreen(int screen);

    Observable<Integer> getScreenObservable();

    Integer getCurrentScreen();

    boolean isCurrentScreen(int screen);
}
