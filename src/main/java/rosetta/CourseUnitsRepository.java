/*
 * Declares fetching course unit translations for a resource and language as one Rx Single.
 */
package rosetta;

import rx.Single;

public interface CourseUnitsRepository {
    Single<CourseTranslationsResourcesApiModel> fetchCourseUnits(String resource, String languageId);
}
