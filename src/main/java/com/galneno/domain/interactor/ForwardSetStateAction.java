/*
 * Action1 that casts each item to CourseRequest and hands it to interactor.saveBookmark, returning
 * nothing, so it suits side-effect hooks in a stream.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Action1;

public final class ForwardSetStateAction implements Action1 {
    public final CourseProgressInteractor interactor;

    public ForwardSetStateAction(CourseProgressInteractor courseProgressInteractor) {
        this.interactor = courseProgressInteractor;
    }

    @Override
    public final void call(Object data) {
        this.interactor.saveBookmark((CourseRequest) data);
    }
}
