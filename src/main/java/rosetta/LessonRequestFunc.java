/*
 * Rx function that casts its input to String and calls requestLesson on the stored repository with
 * that String and the request and pair captured at construction. Input that is not a String throws
 * ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonRequestFunc implements Func1 {
    public final SpeechSettingsRequest request;
    public final BoolLongPair session;
    public final CourseRepository6 service;

    public LessonRequestFunc(CourseRepository6 courseRepository, SpeechSettingsRequest lessonRequest, BoolLongPair boolLongPair) {
        this.service = courseRepository;
        this.request = lessonRequest;
        this.session = boolLongPair;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.service.requestLesson(this.request, this.session, (String) obj);
    }
}
