package rosetta;

import rx.functions.Func1;

/**
 * Any failure while getting lesson translations yields the empty translations.
 */
public final class EmptyErrorHandler implements Func1<Throwable, LessonTranslations> {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

    private EmptyErrorHandler() {
    }

    @Override
    public LessonTranslations call(Throwable e) {
        return LessonTranslationsRepository2.emptyTranslationsOnError(e);
    }
}
