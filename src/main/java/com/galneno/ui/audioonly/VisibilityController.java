/*
 * Pushes visibility changes and exposes them as a stream of two states.
 */
package com.galneno.ui.audioonly;

import rx.Observable;

public interface VisibilityController {

    enum Visibility {
        VISIBLE, INVISIBLE
    }

    void setVisibility(Visibility visibility);

    Observable<Visibility> visibilityChanges();

}
