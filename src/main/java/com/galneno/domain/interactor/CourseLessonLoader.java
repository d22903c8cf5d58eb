/*
 * Loads courses for the TaggedRecords of a language request. Each record becomes one course
 * stream, and the results are gathered into a single list. For a single record, the user type and
 * the current language are zipped. The repository then loads that record's course by name and
 * label, with a flag that marks institutional users. access$3700 stamps a loaded course with the
 * record's position so it can be ordered later. The separate function objects used in flatMap
 * carry this loader and the request between the steps.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;
import rosetta.VoiceSettingsLoader;

import rx.Observable;
import rx.Single;

public final class CourseLessonLoader implements ParamObservableUseCase<CourseRequest, List<Course>> {
    private final CourseRepository3 courseRepository;
    private final StringFetchInteractor lessonProgressLoader;
    private final VoiceSettingsLoader courseProvider;
    private final LanguageRepositoryWrapper userSession;
    private final UserTypeInteractor lessonMapper;

    public CourseLessonLoader(CourseRepository3 courseRepository2, StringFetchInteractor stringFetchInteractor, VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepositoryWrapper, UserTypeInteractor userTypeInteractor) {
        this.courseRepository = courseRepository2;
        this.lessonProgressLoader = stringFetchInteractor;
        this.courseProvider = voiceSettingsLoader;
        this.userSession = languageRepositoryWrapper;
        this.lessonMapper = userTypeInteractor;
    }

    @Override
    public Observable<List<Course>> executeWith(CourseRequest courseRequest) {
        // Observable.defer builds the chain anew for each subscriber, so nothing is loaded before
        // subscription and every subscriber gets its own run.
        return Observable.defer(new CourseLoadFunc(this, courseRequest));
    }

    public Observable loadCourses(CourseRequest courseRequest) {
        // Speech recognition settings are loaded first, and that single value, together with the
        // request, drives the next step.
        return this.courseProvider.load().toObservable().flatMap(new CourseLoaderFunc(this, courseRequest));
    }

    /**
     * pair2 must hold a UserType first and a CourseRequest second, or the casts throw
     * ClassCastException.
     */
    public Single loadLessonForUser(TaggedRecord taggedRecord, String str, boolean z, Pair2 pair2) {
        return loadLesson((UserType) pair2.first, (CourseRequest) pair2.second, taggedRecord, str, z);
    }

    public Observable fetchLessonForUser(CourseRequest courseRequest, SpeechRecognitionSettings speechRecognitionSettings, TaggedRecord taggedRecord) {
        // first() keeps only the first phrase result for the record's name and language id, then
        // ends the stream. If the source completes without a value, first() emits
        // NoSuchElementException.
        return this.lessonProgressLoader.execute(new StringFetchInteractor.PhraseRequest(taggedRecord.name, courseRequest.getLanguageId())).toObservable().first().flatMap(new CourseKeyResolver(this, speechRecognitionSettings, taggedRecord));
    }

    public Observable loadLessons(CourseRequest courseRequest, SpeechRecognitionSettings speechRecognitionSettings) {
        return loadLessonsForLanguage(courseRequest, speechRecognitionSettings);
    }

    public Observable loadLessonObservable(SpeechRecognitionSettings speechRecognitionSettings, TaggedRecord taggedRecord, String str) {
        return loadLessonSingle(speechRecognitionSettings, taggedRecord, str).toObservable();
    }

    // Copies the record's sort order onto the loaded course.
    static Course access$3700(TaggedRecord taggedRecord, Course course) {
        // This mutates and returns the same Course instance, so anything else holding it also sees
        // the new sortOrder.
        course.sortOrder = taggedRecord.position;
        return course;
    }

    private Observable<List<Course>> loadLessonsForLanguage(CourseRequest courseRequest, SpeechRecognitionSettings speechRecognitionSettings) {
        // flatMap subscribes to the per-record streams together and emits in completion order, so
        // the list need not follow the record order. toList emits once, after every stream
        // completes, and a request with no records gives an empty list.
        return Observable.from(courseRequest.getRecords()).flatMap(new SelectionFunc(this, courseRequest, speechRecognitionSettings)).toList();
    }

    private Single<Course> loadLesson(UserType userType, CourseRequest courseRequest, TaggedRecord taggedRecord, String str, boolean z) {
        // The final argument is true only for UserType.INSTITUTIONAL; any other type passes false.
        // Each loaded course then goes through a mapper that holds the record.
        return this.courseRepository.loadCourse(taggedRecord.name, taggedRecord.label, str, z, courseRequest, userType == UserType.INSTITUTIONAL).map(new TrackingCourseMapper(taggedRecord));
    }

    private Single<Course> loadLessonSingle(SpeechRecognitionSettings speechRecognitionSettings, TaggedRecord taggedRecord, String str) {
        // The enabled flag is read once, when the Single is assembled, not when it is subscribed.
        boolean speechRecognitionEnabled = speechRecognitionSettings.getSpeechRecognitionEnabled();
        // Both sources must succeed; if either fails, the zip fails and no lesson is loaded.
        return Single.zip(this.lessonMapper.load(), this.userSession.getLanguage(), UserPairFactory.INSTANCE).flatMap(new LessonForUserFunc(this, taggedRecord, str, speechRecognitionEnabled));
    }
}
