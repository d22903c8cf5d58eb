package com.galneno.core.utils;

import rosetta.wj;

import rx.Single;

/**
 * Adapts an Apollo call to an RxJava Single, which emits one result or an error.
 */
public interface ApolloRxExecutor {

    <T> Single<wj<T>> execute(com.apollographql.apollo.a<T> call);
}
