package com.galneno.domain.interactor;

import com.galneno.domain.LessonDataSource;

import rx.Completable;

public final class LessonInteractor {

    private final LessonDataSource source;

    public LessonInteractor(LessonDataSource source) {
        this.source = source;
    }

    public Completable run() {
        // Delegates directly to the data source; errors propagate unchanged.
        return source.execute();
    }
}
