package com.galneno.domain;

import rx.Completable;

/**
 * Renews the tracking session (LessonInteractor.run, on the session's RENEW event).
 */
public interface DomainDataSource {

    Completable execute();
}
