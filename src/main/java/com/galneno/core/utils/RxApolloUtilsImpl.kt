/*
 * Turns an Apollo callback-style call into an RxJava 1 Single. The Single is created from an
 * ApolloEmitterAction built around the call. The companion's emitResponse enqueues the call and
 * routes its outcome to a SingleEmitter.
 */
package com.galneno.core.utils

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import rx.Single
import rx.SingleEmitter
import rx.functions.Action1

class RxApolloUtilsImpl : ApolloRxExecutor {

    /**
     * ApolloEmitterAction is cast unchecked to the emitter action type matching T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> createSingleForApolloResponseCallback(apolloCall: ApolloCall<T>): Single<Response<T>> =
        Single.fromEmitter(ApolloEmitterAction(apolloCall) as Action1<SingleEmitter<Response<T>>>)

    companion object {
        /**
         * Enqueues the call; its response goes to onSuccess and a failure to onError.
         */
        @JvmStatic
        fun <T> emitResponse(apolloCall: ApolloCall<T>, emitter: SingleEmitter<Response<T>>) {
            // enqueue runs asynchronously, so the Single signals only when Apollo invokes one of
            // these callbacks.
            apolloCall.enqueue(object : ApolloCall.Callback<T>() {
                override fun onResponse(response: Response<T>) = emitter.onSuccess(response)

                override fun onFailure(e: ApolloException) = emitter.onError(e)
            })
        }
    }
}
