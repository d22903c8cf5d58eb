/*
 * Completable use case whose run() delegates straight to the injected DomainDataSource's execute,
 * with no steps of its own.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.DomainDataSource;

import rx.Completable;

public final class LessonInteractor {

    private final DomainDataSource source;

    public LessonInteractor(DomainDataSource source) {
        this.source = source;
    }

    public Completable run() {
        return source.execute();
    }
}
