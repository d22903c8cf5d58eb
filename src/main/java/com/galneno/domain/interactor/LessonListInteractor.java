/*
 * Loads the courses named by a CourseRequest's tagged records. executeWith emits each record, maps
 * it through CourseStateFunc and gathers the results into one list. FilteredLoadFunc and
 * TypeLoadFunc are built with this interactor, whose public methods expose the individual steps:
 * fetching a record's phrase, reading the user type, and calling loadCourse with an institutional
 * flag.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.Observable;
import rx.Single;

public final class LessonListInteractor implements ParamObservableUseCase<CourseRequest, List<Course>> {
    private final StringFetchInteractor phraseInteractor;
    private final CourseRepository3 repository;
    private final UserTypeInteractor userTypeInteractor;

    public LessonListInteractor(CourseRepository3 courseContentRepository, StringFetchInteractor stringFetchInteractor, UserTypeInteractor userTypeInteractor) {
        this.repository = courseContentRepository;
        this.phraseInteractor = stringFetchInteractor;
        this.userTypeInteractor = userTypeInteractor;
    }

    private Single<Course> loadLesson(UserType userType, CourseRequest courseId, TaggedRecord taggedRecord, String str) {
        // The fourth argument is always true, and the last is true only for INSTITUTIONAL users.
        // The loaded course then passes through a CourseContextApplier built from the same record.
        return this.repository.loadCourse(taggedRecord.name, taggedRecord.label, str, true, courseId, userType == UserType.INSTITUTIONAL).map(new CourseContextApplier(taggedRecord));
    }

    private Single<Course> loadLessonByType(TaggedRecord taggedRecord, String str, CourseRequest courseId) {
        return this.userTypeInteractor.load().flatMap(new TypeLoadFunc(this, courseId, taggedRecord, str));
    }

    private Observable<List<Course>> loadLessons(CourseRequest courseId) {
        // flatMap merges the per-record loads, so the list follows completion order rather than
        // getRecords order. toList emits once after all loads finish, and an empty record list
        // gives an empty list.
        return Observable.from(courseId.getRecords()).flatMap(new CourseStateFunc(this, courseId)).toList();
    }

    static Course setUnitNumber(TaggedRecord taggedRecord, Course course) {
        // Mutates and returns the same Course, overwriting sortOrder with the record's position;
        // for example, a record at position 3 leaves sortOrder at 3.
        course.sortOrder = taggedRecord.position;
        return course;
    }

    public Observable loadLessonByKey(TaggedRecord taggedRecord, CourseRequest courseId, String str) {
        return loadLessonByType(taggedRecord, str, courseId).toObservable();
    }

    public Observable loadLessonByPhrase(CourseRequest courseId, TaggedRecord taggedRecord) {
        // PhraseRequest receives the record name as its language and the course identifier as its
        // key. first() keeps only the first emission and errors if none arrives.
        return this.phraseInteractor.execute(new StringFetchInteractor.PhraseRequest(taggedRecord.name, courseId.getIdentifier())).toObservable().first().flatMap(new FilteredLoadFunc(this, taggedRecord, courseId));
    }

    @Override // com.galneno.domain.interactor.ParamObservableUseCase
    public Observable<List<Course>> executeWith(CourseRequest courseId) {
        return loadLessons(courseId);
    }

    public Single loadLessonForType(CourseRequest courseId, TaggedRecord taggedRecord, String str, UserType userType) {
        return loadLesson(userType, courseId, taggedRecord, str);
    }
}
