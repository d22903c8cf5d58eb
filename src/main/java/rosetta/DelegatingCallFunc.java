package rosetta;

import rx.functions.Func1;

public final class DelegatingCallFunc implements Func1 {
    public final CourseTranslationsFetcher source;

    public DelegatingCallFunc(CourseTranslationsFetcher courseTranslationsFetcher) {
        this.source = courseTranslationsFetcher;
    }

    /**
     * Casts the argument to CourseRequest, so any other type throws ClassCastException.
     */
    @Override
    public final Object call(Object value) {
        return CourseTranslationsFetcher.callLoadTranslationsResources(this.source, (CourseRequest) value);
    }
}
