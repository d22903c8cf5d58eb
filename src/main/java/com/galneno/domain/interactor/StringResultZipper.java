/*
 * Shared stateless Func2 that pairs a String with a CourseLesson in a Pair2, with the name first
 * and the lesson second. Other argument types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseLesson;

import rx.functions.Func2;

public final class StringResultZipper implements Func2<Object, Object, Pair2> {

    public static final StringResultZipper INSTANCE = new StringResultZipper();

    private StringResultZipper() {
    }

    @Override
    public Pair2 call(final Object unitName, final Object lesson) {
        return new Pair2<>((String) unitName, (CourseLesson) lesson);
    }
}
