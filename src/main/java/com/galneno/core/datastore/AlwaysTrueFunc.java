/*
 * Stateless predicate answering true for every input; subscribeSingle passes it as a validator
 * that rejects nothing.
 */
package com.galneno.core.datastore;

import rx.functions.Func1;

public final class AlwaysTrueFunc implements Func1 {

    private AlwaysTrueFunc() {

    }

    public static final AlwaysTrueFunc INSTANCE = new AlwaysTrueFunc();

    public final Object call(final Object o) {
        return Boolean.valueOf(true);
    }
}
