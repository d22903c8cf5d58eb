/*
 * Emits one Downloadable per unit of every loaded lesson group, each built by
 * courseRepository.loadAudioForLanguage from the unit's code and its group's language.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Downloadable;

import rosetta.CourseRepository7;

import rx.Observable;

public final class CourseRecordsInteractor implements ObservableUseCase<Downloadable> {
    private final CourseRepository7 courseRepository;
    private final CurrentLanguageCourseLessonLoader courseSource;

    public CourseRecordsInteractor(final CourseRepository7 courseRepository,
                        final CurrentLanguageCourseLessonLoader courseSource) {
        this.courseRepository = courseRepository;
        this.courseSource = courseSource;
    }

    @Override
    public Observable<Downloadable> execute() {
        // The loaded Single's collection is flattened into groups and then into units; an empty
        // collection or group emits nothing, and an error from loadLessons ends the stream.
        return courseSource.loadLessons()
                .flatMapObservable(Observable::from)
                .flatMap(units -> Observable.from(units.units)
                        .map(unit -> courseRepository.loadAudioForLanguage(unit.code, units.language)));
    }
}
