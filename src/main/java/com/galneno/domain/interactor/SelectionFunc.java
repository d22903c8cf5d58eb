/*
 * Func1 that captures a CourseLessonLoader, a CourseRequest and a SpeechRecognitionSettings held
 * in the field user. For each TaggedRecord it receives, it returns fetchLessonForUser(course,
 * settings, record), so every record is fetched against the same course and settings.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class SelectionFunc implements Func1 {
    public final CourseLessonLoader interactor;
    public final CourseRequest course;
    public final SpeechRecognitionSettings user;

    public SelectionFunc(CourseLessonLoader courseLessonLoader, CourseRequest courseId, SpeechRecognitionSettings speechRecognitionSettings) {
        this.interactor = courseLessonLoader;
        this.course = courseId;
        this.user = speechRecognitionSettings;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.fetchLessonForUser(this.course, this.user, (TaggedRecord) obj);
    }
}
