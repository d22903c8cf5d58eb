package com.galneno.core.utils;

import rx.functions.Func2;

/**
 * Stateless singleton that passes each pair to RetrySchedulerImpl.combine.
 */
public final class CombineFunc implements Func2 {
    public static final CombineFunc INSTANCE = new CombineFunc();

    private CombineFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        return RetrySchedulerImpl.combine(first, second);
    }
}
