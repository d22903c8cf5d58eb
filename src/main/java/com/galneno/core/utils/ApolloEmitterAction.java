/*
 * Action1 that takes an RxJava SingleEmitter and passes it, with the stored ApolloCall, to
 * RxApolloUtilsImpl.emitResponse; any other argument type fails the cast.
 */
package com.galneno.core.utils;

import com.apollographql.apollo.ApolloCall;

import rx.SingleEmitter;
import rx.functions.Action1;

public final class ApolloEmitterAction implements Action1 {
    public final ApolloCall apolloCall;

    public ApolloEmitterAction(ApolloCall apolloCall) {
        this.apolloCall = apolloCall;
    }


    @Override
    public final void call(Object singleEmitter) {
        RxApolloUtilsImpl.emitResponse(this.apolloCall, (SingleEmitter)singleEmitter);
    }
}
