package rosetta;

import rx.Single;

/**
 * Loads a lesson's translations resource by its id, for the given language.
 */
public interface LessonTranslationsResourcesLoader {

    Single<ContentRequest> load(String resourceId, String languageIsoIdentifier);
}
