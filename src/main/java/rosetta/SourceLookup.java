/*
 * Func1 adapter that casts each input to String and loads translations for it through
 * LessonTranslationsChecker.loadTranslations, using the stored checker and request; a non-String
 * input throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class SourceLookup implements Func1 {
    public final LessonTranslationsChecker source;
    public final LessonTranslationsChecker.Request key;

    public SourceLookup(final LessonTranslationsChecker source, final LessonTranslationsChecker.Request key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call(final Object o) {
        return LessonTranslationsChecker.loadTranslations(this.source, this.key, (String)o);
    }
}
