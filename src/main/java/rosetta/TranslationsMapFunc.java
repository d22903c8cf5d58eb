/*
 * Rx mapping step that passes each emitted API model, with the held fetcher, to
 * CourseTranslationsFetcher.callMapTranslationsResources and emits what that returns.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Maps a loaded course translations resource to the app's model.
 */
public final class TranslationsMapFunc implements Func1<CourseTranslationsResourcesApiModel, CourseTranslationsResources> {
    public final CourseTranslationsFetcher fetcher;

    public TranslationsMapFunc(CourseTranslationsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public CourseTranslationsResources call(CourseTranslationsResourcesApiModel entity) {
        return CourseTranslationsFetcher.callMapTranslationsResources(fetcher, entity);
    }
}
