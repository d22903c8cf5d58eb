/*
 * Func1 that binds an owner and a key, then passes each value, cast to String, with them to
 * LessonTranslationsRepository2.loadLessonTranslations.
 */
package rosetta;

import rx.functions.Func1;

public final class ScopedFunc implements Func1 {
    public final LessonTranslationsRepository2 owner;
    public final String key;

    public ScopedFunc(LessonTranslationsRepository2 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return LessonTranslationsRepository2.loadLessonTranslations(owner, key, (String) value);
    }
}
