/*
 * Contract for one-parameter use cases that deliver their result as a Single.
 */
package com.galneno.domain.interactor;

import rx.Single;

public interface SingleUseCase<P, R> {
    Single<R> execute(P p);
}
