/*
 * Contract for a use case that takes parameters of type P and returns an Observable of R.
 */
package com.galneno.domain.interactor;

import rx.Observable;

public interface ParamObservableUseCase<P, R> {

    Observable<R> executeWith(P params);
}
