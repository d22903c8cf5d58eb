package rosetta;

import com.google.gson.Gson;

import rx.Single;

/**
 * Course translations resources: reads the resource (JSON) through the course content lookup and
 * parses it. Also serves each lesson's translations resource the same way.
 */
public final class CourseUnitsStore implements CourseUnitsRepository, LessonTranslationsResourcesLoader {
    private final LookupService lookupService;
    private final Gson gson;

    public CourseUnitsStore(LookupService lookupService, Gson gson) {
        this.lookupService = lookupService;
        this.gson = gson;
    }

    @Override
    public Single<CourseTranslationsResourcesApiModel> fetchCourseUnits(String resource, String languageId) {
        return lookupService.lookup(languageId, resource)
                .map(json -> gson.fromJson(json, CourseTranslationsResourcesApiModel.class));
    }

    @Override
    public Single<ContentRequest> load(String resourceId, String languageIsoIdentifier) {
        return lookupService.lookup(languageIsoIdentifier, resourceId)
                .map(json -> gson.fromJson(json, ContentRequest.class));
    }
}
