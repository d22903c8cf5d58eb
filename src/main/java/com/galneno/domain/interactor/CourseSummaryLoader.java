/*
 * Builds a LocalizedText for the current course. The session identifier supplies a course id, and
 * then the lesson list and that course's id are loaded together. createTitle searches the script
 * systems of every course for one whose id matches, ignoring case. It uses that entry's title key
 * as the text and falls back to an empty string.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseManifest;
import com.galneno.course.domain.model.LocalizedText;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Stream;

import rx.Single;

/**
 * Builds the localized title of the current course's script system from the course list.
 */
public final class CourseSummaryLoader {

    private final CourseRepository3 courseRepository;
    private final CurrentLanguageCourseLessonLoader languageRepository;
    private final CurrentLanguageIdentifier sessionRepository;

    public CourseSummaryLoader(CourseRepository3 courseRepository,
                               CurrentLanguageCourseLessonLoader languageRepository,
                               CurrentLanguageIdentifier sessionRepository) {
        this.courseRepository = courseRepository;
        this.languageRepository = languageRepository;
        this.sessionRepository = sessionRepository;
    }

    public Single<LocalizedText> loadCourseSummary() {
        return sessionRepository
                .getIdentifier()
                .flatMap(this::loadSummaryFor);
    }

    /**
     * Zip waits for both loads, and either one failing fails the result. The raw Single gives
     * callers no element type at compile time.
     */
    public Single loadSummaryFor(String courseId) {
        return Single.zip(
                languageRepository.loadLessons(),
                courseRepository.getCourseId(courseId),
                this::createTitle
        );
    }

    LocalizedText createTitle(List<Course> courses, String course) {
        // Title of the first script system, over all courses, whose id matches the course's
        String title = (String) Stream
                .of(courses)
                .flatMap(CourseSummaryMapper.INSTANCE)
                .filter(new CourseIdFilter(course))
                .map(CourseStatusMapper.INSTANCE)
                .findFirst()
                .orElse("");

        // An unmatched course still yields a LocalizedText, with an empty title and the course
        // string.
        return new LocalizedText(title, course);
    }

    static Stream<CourseManifest> access$3700(Course item) {
        // Expands one course into a stream of its script systems, so a flatMap can search all of
        // them.
        return Stream.of(item.scriptSystems);
    }

    static boolean access$3900(String course, CourseManifest entry) {
        // Matching ignores case, so ids that differ only in letter case count as equal.
        return entry.id.equalsIgnoreCase(course);
    }

    static String access$4000(CourseManifest entry) {
        // Returns the title key itself, not resolved text; that key becomes the title.
        return entry.titleKey;
    }
}
