/*
 * Stateless two-argument function that packs a list and course data, in that order, into a Pair2.
 * INSTANCE is the only instance.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rx.functions.Func2;

public final class ListPairPacker implements Func2 {
    public static final ListPairPacker INSTANCE = new ListPairPacker();

    private ListPairPacker() {
    }

    @Override
    public final Object call(Object p, Object p2) {
        return new Pair2<>((List) p, (CourseInitializer.CourseData) p2);
    }
}
