/*
 * Rx mapping function that turns each path into the observable from utils.createLessonObservable,
 * using the fixed key list. A non-String path throws ClassCastException.
 */
package com.galneno.data.parser;

import java.util.List;

import rx.functions.Func1;

public final class ListLookupFunction implements Func1 {

    public final LessonTextParser utils;
    public final List keys;

    public ListLookupFunction(final LessonTextParser utils,
                              final List keys) {
        this.utils = utils;
        this.keys = keys;
    }

    @Override
    public final Object call(final Object path) {
        return utils.createLessonObservable(keys, (String) path);
    }
}
