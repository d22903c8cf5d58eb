/*
 * A singleton Func1, with a private constructor, that casts its input to Map and returns
 * GetUnsyncedStoriesProgressUseCase.progressValuesOf for it.
 */
package com.galneno.domain.interactor;

import java.util.Map;

import rx.functions.Func1;

public final class MapExtractFunc implements Func1 {
    public static final MapExtractFunc INSTANCE = new MapExtractFunc();

    private MapExtractFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return GetUnsyncedStoriesProgressUseCase.progressValuesOf((Map) obj);
    }
}
