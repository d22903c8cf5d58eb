/*
 * Contract for two-parameter use cases that deliver their result as a Single.
 */
package com.galneno.domain.interactor;

import rx.Single;

public interface BiUseCase<P1, P2, R> {
    Single<R> execute(P1 p1, P2 p2);
}
