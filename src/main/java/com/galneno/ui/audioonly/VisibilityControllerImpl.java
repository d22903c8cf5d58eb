/*
 * Forwards each setVisibility value to a PublishSubject, which does not replay, so subscribers see
 * only changes made after they subscribe.
 */
package com.galneno.ui.audioonly;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class VisibilityControllerImpl implements VisibilityController {
    private final PublishSubject<Visibility> visibilitySubject = PublishSubject.create();

    @Override
    public void setVisibility(final Visibility visibility) {
        visibilitySubject.onNext(visibility);
    }

    @Override
    public Observable<Visibility> visibilityChanges() {
        return visibilitySubject;
    }
}
