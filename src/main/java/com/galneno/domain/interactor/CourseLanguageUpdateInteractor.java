/*
 * Replaces the script system in a course's settings and then saves session notes for the course.
 * execute fetches the language and passes it to EntityMapper together with this interactor and the
 * given string. EntityMapper calls back into prepareUpdate, which loads the course id list and the
 * course settings in parallel and pairs them. ResultTransformer then calls updateCourseLanguage,
 * which saves the rewritten settings before the session notes.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.CourseSettings;

import java.util.List;

import rosetta.BoolLongPair;
import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;

import rx.Completable;
import rx.Single;

public final class CourseLanguageUpdateInteractor {

    private final CourseRepository4 courseRepository;
    private final CourseRepository3 settingsRepository;
    private final CourseIdListInteractor courseIdListInteractor;
    private final LanguageRepositoryWrapper languageRepository;

    public CourseLanguageUpdateInteractor(
            CourseRepository4 courseRepository,
            CourseRepository3 settingsRepository,
            CourseIdListInteractor courseIdListInteractor,
            LanguageRepositoryWrapper languageRepository) {
        this.courseRepository = courseRepository;
        this.settingsRepository = settingsRepository;
        this.courseIdListInteractor = courseIdListInteractor;
        this.languageRepository = languageRepository;
    }

    private Single<CourseSettings> loadCourse(String courseId) {
        return courseRepository.loadCourse(courseId);
    }

    /**
     * Builds a new settings object that copies every field from the original except the script
     * system; the loaded settings object itself is not modified.
     */
    private CourseSettings copyWithLanguage(CourseSettings settings, String scriptSystem) {
        return new CourseSettings(
                settings.isCaseSensitive(), settings.getCourseIdWithoutVersion(), settings.getCreatedAt(), settings.isDiacriticSensitive(), settings.getKeyboardLayout(), settings.isPunctuationSensitive(), scriptSystem, settings.getSpeechDifficulty(), settings.getUpdatedAt(), settings.isUseSpeech());
    }

    public Completable apply(Object o) {
        return execute((String) o);
    }

    public Completable execute(String courseData) {
        return languageRepository.getLanguage().flatMapCompletable(new EntityMapper(this, courseData));
    }

    public Completable prepareUpdate(String scriptSystem, CourseRequest courseData) {
        // zip waits for both the id list and the settings. The ids are normalized because false is
        // passed. If either source fails, the whole update fails and nothing is saved.
        return Single.zip(
                courseIdListInteractor.execute(false),
                loadCourse(courseData.getIdentifier()),
                ListPairCreator.INSTANCE
        ).flatMapCompletable(new ResultTransformer(this, scriptSystem, courseData));
    }

    public Completable updateCourseLanguage(String scriptSystem, CourseRequest courseData, Pair2 w) {
        // concat subscribes to the notes save only after the settings save completes, so notes are
        // not written if that save fails. w.first must be the id list and w.second the settings,
        // matching the zip order.
        return Completable.concat(
                settingsRepository.saveCourseSettings(copyWithLanguage((CourseSettings) w.second, scriptSystem), courseData.getIdentifier()),
                courseRepository.saveSessionNotes(scriptSystem, (List) w.first, courseData.getIdentifier(), BoolLongPair.EMPTY));
    }
}
