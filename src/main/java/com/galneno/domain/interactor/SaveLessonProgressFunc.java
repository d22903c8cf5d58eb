/*
 * Flat-map step that saves each emitted Boolean through
 * LessonProgressInteractor.saveLessonProgress under the key fixed at construction.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class SaveLessonProgressFunc implements Func1 {
    public final LessonProgressInteractor source;
    public final String key;

    public SaveLessonProgressFunc(LessonProgressInteractor source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return source.saveLessonProgress(key, (Boolean) value);
    }
}
