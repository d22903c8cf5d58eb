package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

public final class ProvideValueCallable implements Callable {
    /**
     * Stateless singleton. Each call asks LessonFilter.access$3700 again, so nothing is cached.
     */
    public static final ProvideValueCallable INSTANCE = new ProvideValueCallable();

    private ProvideValueCallable() {
    }

    @Override
    public final Object call() throws Exception {
        return LessonFilter.access$3700();
    }
}
