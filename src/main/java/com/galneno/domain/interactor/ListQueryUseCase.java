/*
 * Contract for a query whose single result is a list of strings.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.Single;

public interface ListQueryUseCase {
    Single<List<String>> execute();
}
