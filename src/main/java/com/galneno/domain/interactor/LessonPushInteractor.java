/*
 * Pushes per-record lesson data for a language unless the caller asks to skip it. execute and
 * pushLessonsWithArgs unpack a LessonPushArgs into the language request, the skip flag and the
 * user id. pushLessons then emits each record of the request and maps it through a separate
 * function holding this interactor and the user id. fetchLessons takes one record: it calls
 * clearSession with the record's normalized name and the given string, as an Observable.
 */
package com.galneno.domain.interactor;

import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.Completable;
import rx.Observable;

public class LessonPushInteractor {
    private final CourseRepository4 courseRepository;
    private final CourseModelOperations userLessonRepository;


    public LessonPushInteractor(CourseRepository4 courseRepository2, CourseModelOperations courseModelOperations) {
        this.courseRepository = courseRepository2;
        this.userLessonRepository = courseModelOperations;
    }

    public Completable pushLessonsWithArgs(LessonPushArgs lessonPushArgs) {
        return pushLessons(lessonPushArgs.language, lessonPushArgs.skipPush, lessonPushArgs.userId);
    }

    public Completable execute(Object obj) {
        // The argument must be a LessonPushArgs or the cast throws ClassCastException.
        return pushLessonsWithArgs((LessonPushArgs) obj);
    }

    public Observable fetchLessons(String str, TaggedRecord taggedRecord) {
        return this.courseRepository.clearSession(this.userLessonRepository.normalizeText(taggedRecord.name), str).toObservable();
    }

    private Completable pushLessons(CourseRequest courseRequest, boolean z, String str) {
        // With skipPush set, the Completable finishes at once and no record is read.
        if (z) {
            return Completable.complete();
        }
        // take stops the merged stream after as many items as there are records and unsubscribes
        // from the rest. Example: with three records, the Completable ends after three items or
        // when every inner stream completes. An empty record list completes at once.
        return Observable.from(courseRequest.getRecords()).flatMap(new LessonPushFunc(this, str)).take(courseRequest.getRecords().size()).toCompletable();
    }

    /**
     * Holds the push arguments; the constructor order is request, skip flag, user id, then
     * forceFlag.
     */
    public static final class LessonPushArgs {
        public final boolean forceFlag;
        public final CourseRequest language;
        public final boolean skipPush;
        public final String userId;

        public LessonPushArgs(CourseRequest courseRequest, boolean z, String str, boolean z2) {
            this.language = courseRequest;
            this.skipPush = z;
            this.userId = str;
            this.forceFlag = z2;
        }
    }
}
