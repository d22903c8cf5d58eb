/*
 * Contract for turning an Apollo GraphQL call into an RxJava Single that emits the call's
 * response.
 */
package com.galneno.core.utils;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;

import rx.Single;

public interface ApolloRxExecutor {

    <T> Single<Response<T>> createSingleForApolloResponseCallback(ApolloCall<T> call);
}
