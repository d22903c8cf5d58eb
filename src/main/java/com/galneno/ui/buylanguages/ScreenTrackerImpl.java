/*
 * Stores the latest screen index and also pushes it through a PublishSubject. Subscribers see only
 * changes made after they subscribe and must call getCurrentScreen for the value at that moment.
 */
package com.galneno.ui.buylanguages;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class ScreenTrackerImpl implements ScreenTracker {

    private final PublishSubject<Integer> screenSubject = PublishSubject.create();
    private Integer currentScreen;

    @Override
    public void setCurrentScreen(int screen) {
        // The field is set before the emission, so a subscriber calling getCurrentScreen from
        // onNext already sees the new index.
        currentScreen = screen;
        screenSubject.onNext(screen);
    }

    @Override
    public Observable<Integer> getScreenObservable() {
        return screenSubject;
    }

    @Override
    public Integer getCurrentScreen() {
        return currentScreen;
    }

    @Override
    public boolean isCurrentScreen(int screenIndex) {
        // currentScreen is null before the first setCurrentScreen, and the null check returns
        // false then instead of failing while unboxing for the comparison.
        return currentScreen != null && currentScreen == screenIndex;
    }
}
