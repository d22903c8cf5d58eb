package com.galneno.core.utils

import com.apollographql.apollo.a
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import rosetta.ApolloResponse
import rx.Single

class RxApolloUtilsImpl : ApolloRxExecutor {

    /**
     * Blocks the subscribing thread until the call's flow completes; flow failures go to onError
     * rather than escaping runBlocking.
     */
    override fun <T> createSingleForApolloResponseCallback(apolloCall: a<T>): Single<ApolloResponse<T>> =
        Single.fromEmitter { emitter ->
            runBlocking {
                apolloCall
                    .execute()
                    .catch { error -> emitter.onError(error) }
                    .collect { response -> emitter.onSuccess(response) }
            }
        }
}
