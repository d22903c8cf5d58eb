/*
 * Backs each state value with an RxJava subject, so the setters push values and the observe
 * methods return that same subject as a stream.
 */
package com.galneno.ui.phrasebook.act;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class PhrasebookStateImpl implements PhrasebookState {

    /**
     * Behavior subjects replay the latest value to each new subscriber; before the first set call,
     * subscribers receive nothing.
     */
    private final BehaviorSubject<Integer> positionSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create();
    /**
     * A publish subject: clicks reach only the current subscribers and are not replayed.
     */
    private final PublishSubject<Integer> clickSubject = PublishSubject.create();

    @Override
    public Observable<Boolean> observeEnabled() {
        return enabledSubject;
    }

    @Override
    public void setEnabled(boolean enabled) {
        enabledSubject.onNext(enabled);
    }

    @Override
    public Observable<Integer> observeTopicClick() {
        return clickSubject;
    }

    @Override
    public void emitTopicClick(int selected) {
        clickSubject.onNext(selected);
    }

    @Override
    public void setPosition(int position) {
        positionSubject.onNext(position);
    }

    @Override
    public Observable<Integer> observePosition() {
        return positionSubject;
    }
}
