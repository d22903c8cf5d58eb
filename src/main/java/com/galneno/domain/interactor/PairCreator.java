/*
 * Stateless Func2 singleton; each call creates a new Pair2 holding the List first and the String
 * second.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rx.functions.Func2;

public final class PairCreator implements Func2<List, String, Pair2<List, String>> {
    public static final PairCreator INSTANCE = new PairCreator();

    private PairCreator() {
    }

    @Override
    public final Pair2<List, String> call(List obj, String obj2) {
        return new Pair2<>(obj, obj2);
    }
}
