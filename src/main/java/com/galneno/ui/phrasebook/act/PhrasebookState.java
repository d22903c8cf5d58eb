/*
 * Shared phrasebook state: an enabled flag, topic clicks and a position, each a setter paired with
 * an observable stream.
 */
package com.galneno.ui.phrasebook.act;

import rx.Observable;

public interface PhrasebookState {

    Observable<Boolean> observeEnabled();
    void setEnabled(boolean enabled);

    Observable<Integer> observeTopicClick();
    void emitTopicClick(int selected);

    void setPosition(int position);
    Observable<Integer> observePosition();
}
