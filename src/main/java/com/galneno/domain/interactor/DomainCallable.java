package com.galneno.domain.interactor;

import com.galneno.domain.DomainLessonK;

import java.util.concurrent.Callable;

/**
 * Defers domainLesson.get() until call() runs, so the value is read on whichever thread invokes
 * call().
 */
public final class DomainCallable implements Callable {
    public DomainCallable(DomainLessonK domainLesson) {
        this.domainLesson = domainLesson;
    }

    @Override
    public final Object call() {
        return domainLesson.get();
    }

    public final DomainLessonK domainLesson;
}
