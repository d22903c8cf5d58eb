/*
 * Callable that holds a NameProvider and reads its name only when call runs, so each call returns
 * getName as it stands at that moment.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.NameProvider;

import java.util.concurrent.Callable;

public final class DomainCallable implements Callable {
    public DomainCallable(NameProvider domainLesson) {
        this.domainLesson = domainLesson;
    }

    @Override
    public final Object call() {
        return domainLesson.getName();
    }

    public final NameProvider domainLesson;
}
