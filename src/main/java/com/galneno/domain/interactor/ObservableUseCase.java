/*
 * Contract for a use case that takes no input and returns an Observable of results.
 */
package com.galneno.domain.interactor;

import rx.Observable;

public interface ObservableUseCase<T> {

    Observable<T> execute();
}
