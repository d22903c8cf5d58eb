/*
 * Stops everything in a fixed order: the session ends first, and only after endSession's Single
 * succeeds is "STOP_ALL" posted on the message bus. If ending the session fails, nothing is
 * posted.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.Authenticator;

import rosetta.MessageBus;

import rx.Completable;

public final class StopAllInteractor {

    private final Authenticator domain;
    private final MessageBus messageBus;

    public StopAllInteractor(final Authenticator domain, final MessageBus messageBus) {
        this.domain = domain;
        this.messageBus = messageBus;
    }

    public Completable stopAll() {
        return Completable.concat(
                Completable.fromSingle(domain.endSession()),
                messageBus.post("STOP_ALL")
        );
    }
}
