package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton Func1 that maps a CourseRequest through LessonTranslationsRepository2.map. Other input fails
 * the cast.
 */
public final class ResultMapper2 implements Func1 {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    private ResultMapper2() {}

    @Override
    public final Object call(Object obj) {
        return LessonTranslationsRepository2.map((CourseRequest) obj);
    }
}
