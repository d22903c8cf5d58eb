/*
 * Builds SessionInfo entries for catalog courses, choosing each course's name and description by
 * language. resolveCourses maps every catalog course through RepositoryMapper, and resolveCourse
 * builds one entry directly. A course whose code, name or description cannot be found becomes
 * SessionInfo.EMPTY.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class LocalizedCourseResolver implements CourseResolver {
    private static final String SEPARATOR = "-";
    private static final LocaleTag DEFAULT_LOCALE = new LocaleTag("en", "US");

    @Override
    public List<SessionInfo> resolveCourses(CourseCatalog courseCatalog, String deviceMarket, LocaleTag systemLocale) {
        List<SessionInfo> sessionList = (List) Stream.of(courseCatalog.courses).map(new RepositoryMapper(this, deviceMarket, systemLocale)).collect(CollectorUtils.toList());
        return sessionList;
    }

    public SessionInfo resolveCourse(String courseId, LocaleTag courseLocale, CourseEntry course) {
        return createCourse(course, courseId, courseLocale);
    }

    private SessionInfo createCourse(CourseEntry courseType, String courseId, LocaleTag systemLocale) {
        String code = courseType.code;
        // Name and description are looked up separately, so they can come from different keys when
        // several share a language.
        StringResource finalName = findMatchingEntry(systemLocale, courseType.names);
        StringResource finalDescription = findMatchingEntry(systemLocale, courseType.descriptions);
        if (code == null || finalName == null || finalDescription == null) {
            return SessionInfo.EMPTY;
        }
        return new SessionInfo(courseType.code, finalName.text, finalDescription.text, systemLocale, courseId);
    }

    /**
     * Takes the first key, in the map's iteration order, whose part before "-" equals the locale's
     * language; for a locale with language "fr", key "fr-CA" matches. If none match, the
     * DEFAULT_LOCALE tag is looked up, which may also yield null.
     */
    private StringResource findMatchingEntry(LocaleTag systemLocale, Map<String, StringResource> localeToStringResource) {
        for (String languageTag : localeToStringResource.keySet()) {
            if (languageOf(languageTag).equals(systemLocale.language)) {
                return localeToStringResource.get(languageTag);
            }
        }
        return localeToStringResource.get(DEFAULT_LOCALE.tag);
    }

    private String languageOf(String languageTag) {
        // A key with no "-" is returned whole, so "de" matches language "de" directly.
        return languageTag.split(SEPARATOR)[0];
    }
}
