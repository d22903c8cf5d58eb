/*
 * Loads the courses for one index of a course request. executeWith zips speech settings and user
 * type into a Pair2 and defers LessonListSupplier until subscription. loadForUser unpacks the pair
 * into loadLessons. loadLessons filters the request's records and loads each one through
 * LessonLoadMapper. resolveLessons fetches a phrase for a record and then, via LessonLoadFunc,
 * calls loadLessonPage, which ends in the repository's loadCourse.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;
import rosetta.VoiceSettingsLoader;

import rx.Observable;
import rx.Single;

public class LessonListLoader implements ParamObservableUseCase<LessonListLoader.LessonListRequest, List<Course>> {

    private final CourseRepository3 courseService;
    private final StringFetchInteractor userRepo;
    private final VoiceSettingsLoader settings;
    private final UserTypeInteractor sessionManager;

    /**
     * Carries the course request whose records are loaded and the index that matchesIndex compares
     * against record positions.
     */
    public static final class LessonListRequest {
        public final CourseRequest course;
        public final int index;

        public LessonListRequest(CourseRequest course, int index) {
            this.course = course;
            this.index = index;
        }
    }

    public LessonListLoader(CourseRepository3 courseRepository, StringFetchInteractor userRepository, VoiceSettingsLoader getDeviceSpeechRecognitionUseCase, UserTypeInteractor loadUserTypeUseCase) {
        this.courseService = courseRepository;
        this.userRepo = userRepository;
        this.settings = getDeviceSpeechRecognitionUseCase;
        this.sessionManager = loadUserTypeUseCase;
    }

    private Single<Course> loadLesson(SpeechRecognitionSettings speechRecognitionSettings, TaggedRecord request, String phrase, CourseRequest pageRequest, boolean forced) {
        // The recognition flag comes from the settings, and forced goes to the repository
        // unchanged. The result is mapped through CourseLevelFunc, which is built with the record.
        return courseService.loadCourse(request.name, request.label, phrase, speechRecognitionSettings.getSpeechRecognitionEnabled(), pageRequest, forced)
                .map(new CourseLevelFunc(request));
    }

    private Observable<List<Course>> loadLessons(LessonListRequest listRequest, SpeechRecognitionSettings settings, UserType userType) {
        // Only INSTITUTIONAL gives true. Every other type, including null, gives false, and the
        // flag is handed to LessonLoadMapper.
        boolean fromCourse = (userType == UserType.INSTITUTIONAL);
        // flatMap merges per-record results as they arrive, so list order can differ from record
        // order. toList emits once after all loads finish, one error fails the whole list, and no
        // matching records gives an empty list.
        return Observable.from(listRequest.course.getRecords())
                .filter(new LessonFilterFunc(listRequest))
                .flatMap(new LessonLoadMapper(this, listRequest, settings, fromCourse))
                .toList();
    }

    static Course applyLevel(TaggedRecord record, Course course) {
        // Mutates the given course in place. For example, a record at position 4 sets sortOrder to
        // 4 and returns the same instance.
        course.sortOrder = record.position;
        return course;
    }

    /**
     * True when the record's position (its level) equals the requested index.
     */
    static Boolean matchesIndex(LessonListRequest request, TaggedRecord record) {
        // With index 2, a record at position 2 passes and one at position 3 does not.
        return record.position == request.index;
    }

    @Override
    public Observable<List<Course>> executeWith(LessonListRequest param) {
        // An error from either load fails the pair. defer calls LessonListSupplier once per
        // subscription.
        Single<Pair2<SpeechRecognitionSettings, UserType>> zip = Single.zip(settings.load(), sessionManager.load(), PairFactory.INSTANCE);
        return Observable.defer(new LessonListSupplier(this, zip, param));
    }

    public Observable withLessons(Single results, LessonListRequest request) {
        return results.toObservable()
                .flatMap(new LessonArgsMapper(this, request));
    }

    public Observable resolveLessons(LessonListRequest request, SpeechRecognitionSettings settings, boolean force, TaggedRecord provenance) {
        // The phrase is looked up by record name and course language. A Single emits one value, so
        // first() passes exactly that value on.
        return userRepo.execute(new StringFetchInteractor.PhraseRequest(provenance.name, request.course.getLanguageId()))
                .toObservable()
                .first()
                .flatMap(new LessonLoadFunc(this, settings, provenance, request, force));
    }

    public Observable loadForUser(LessonListRequest params, Pair2 forUser) {
        // The pair must hold the settings first and the user type second, or a cast throws
        // ClassCastException.
        return loadLessons(params, (SpeechRecognitionSettings) forUser.first, (UserType) forUser.second);
    }

    public Observable loadLessonPage(SpeechRecognitionSettings settings, TaggedRecord provenance, LessonListRequest listRequest, boolean forced, String phrase) {
        // Wrapped as an Observable so the result can join the flatMap chain above.
        return loadLesson(settings, provenance, phrase, listRequest.course, forced)
                .toObservable();
    }
}
