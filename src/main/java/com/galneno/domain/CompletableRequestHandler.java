/*
 * Turns either a CompletableRequest or a CompletableAction into a Completable, one overload each.
 */
package com.galneno.domain;

import rosetta.CompletableAction;
import rosetta.CompletableRequest;

import rx.Completable;

public interface CompletableRequestHandler {

    Completable handle(CompletableRequest completableRequest);

    Completable handle(CompletableAction completableRequest);
}
