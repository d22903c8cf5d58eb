/*
 * Resolves localized strings as rx Singles from two sources: course-unit text from
 * CourseRepository, and a remote LookupService queried by id and language. loadLocalized starts
 * from the session language and continues in KeyedTransform. resolveText reads the local unit text
 * and continues in ResolveFunction. Both transforms receive this repository.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.Single;

public final class LocalizedStringRepository {
    private final CourseRepository contentStore;
    private final LookupService remoteSource;
    private final LanguageRepositoryWrapper userSession;

    public LocalizedStringRepository(CourseRepository contentStore, LookupService remoteSource, LanguageRepositoryWrapper userSession) {
        this.contentStore = contentStore;
        this.remoteSource = remoteSource;
        this.userSession = userSession;
    }

    private Single<String> fetchRemoteString(String id, String language) {
        return this.remoteSource.lookup(id, language);
    }

    private Single<String> fetchLocalString(String id, CourseRequest request) {
        // The request identifier is the second key of the unit lookup, and CourseUnitTextMapper
        // maps the unit to its string.
        return this.contentStore.getCourseUnit(id, request.getIdentifier()).map(CourseUnitTextMapper.INSTANCE);
    }

    static String getUnitText(Course unit) {
        return unit.contentsLink;
    }

    public Single<String> loadLocalized(String id) {
        return this.userSession.getLanguage().flatMap(new KeyedTransform(this, id));
    }

    public Single resolveText(String string, CourseRequest request) {
        return fetchLocalString(string, request).flatMap(new ResolveFunction(this, request));
    }

    public Single fetchRemoteFor(CourseRequest request, String string) {
        return fetchRemoteString(string, request.getIdentifier());
    }
}
