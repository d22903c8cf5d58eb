package rosetta;

import rx.functions.Func1;

/**
 * Any failure while getting an act's translation yields the empty translation.
 */
public final class EmptyTranslationFallback implements Func1<Throwable, String> {
    public static final EmptyTranslationFallback INSTANCE = new EmptyTranslationFallback();

    private EmptyTranslationFallback() {
    }

    @Override
    public String call(Throwable error) {
        return LessonTranslationProvider.callEmptyTranslation(error);
    }
}
