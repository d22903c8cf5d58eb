/*
 * Writes a Boolean flag into the stored course settings of the current language. pushCourseFlag
 * reads the current language request from the session and hands it, with the flag, to a mapper.
 * saveCourseFlag loads the settings for the request's language id, maps them with the flag, pairs
 * the result with the request and passes the pair on to be saved. applyCourseFlag and
 * saveCourseProgress do the rebuild and the store as standalone steps.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.CourseSettings;

import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Completable;
import rx.Single;

public final class CourseFlagUpdater {
    private final CourseRepository4 courseRepository;
    private final CourseRepository3 courseProgressRepository;

    private final LanguageRepositoryWrapper userSession;

    public CourseFlagUpdater(CourseRepository4 courseRepository2, CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.courseRepository = courseRepository2;
        this.courseProgressRepository = courseRepository3;
        this.userSession = languageRepositoryWrapper;
    }

    public Completable pushCourseFlag(Boolean bool) {
        return this.userSession.getLanguage().flatMapCompletable(new FlagFilterFunc(this, bool));
    }

    /**
     * This is the untyped entry point; the argument must be a Boolean or the cast throws
     * ClassCastException.
     */
    public Completable execute(Object obj) {
        return pushCourseFlag((Boolean) obj);
    }

    public Completable saveCourseFlag(Boolean bool, CourseRequest courseRequest) {
        // Single.zip waits for both the mapped settings and the request, so if loading fails
        // nothing is saved and the error ends the Completable.
        return Single.zip(this.courseRepository.loadCourse(courseRequest.getLanguageId()).map(new CourseFlagFunc(this, bool)), Single.just(courseRequest), Pair2::new).flatMapCompletable(new CourseProgressSaveFunc(this));
    }

    public CourseSettings applyCourseFlag(Boolean bool, CourseSettings courseSettings) {
        return withFlag(courseSettings, bool);
    }

    /**
     * pair2.first must be a CourseSettings and pair2.second a CourseRequest; the settings are
     * stored under that request's language id.
     */
    public Completable saveCourseProgress(Pair2 pair2) {
        return this.courseProgressRepository.saveCourseSettings((CourseSettings) pair2.first, ((CourseRequest) pair2.second).getLanguageId());
    }

    /**
     * Builds a new CourseSettings that copies every other value from the input and takes the flag
     * as its last constructor argument, leaving the input object as it was. A null flag throws
     * NullPointerException on booleanValue.
     */
    private CourseSettings withFlag(CourseSettings courseSettings, Boolean bool) {
        return new CourseSettings(courseSettings.isCaseSensitive(), courseSettings.getCourseIdWithoutVersion(), courseSettings.getCreatedAt(), courseSettings.isDiacriticSensitive(), courseSettings.getKeyboardLayout(), courseSettings.isPunctuationSensitive(), courseSettings.getScriptSystem(), courseSettings.getSpeechDifficulty(), courseSettings.getUpdatedAt(), bool.booleanValue());
    }
}
