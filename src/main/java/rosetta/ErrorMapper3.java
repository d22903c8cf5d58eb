package rosetta;

import rx.functions.Func1;

public final class ErrorMapper3 implements Func1 {
    public static final ErrorMapper3 INSTANCE = new ErrorMapper3();

    private ErrorMapper3() {
    }

    @Override
    public final Object call(Object obj) {
        // Any throwable is turned into the result of LessonTranslationsRepository.emptyTranslation.
        Throwable throwable = (Throwable) obj;
        return LessonTranslationsRepository.emptyTranslation(throwable);
    }
}
