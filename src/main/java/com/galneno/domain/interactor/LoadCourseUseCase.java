/*
 * Loads a course unit. First it gathers the speech settings, the current language data and the
 * user type in parallel, then passes them with the requested language and course ids to the course
 * repository's getUnit. Single.zip combines the three loads, so the repository call waits for all
 * of them, and any load error ends the Single without calling the repository. Request holds the
 * two ids used for one execution.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Triple;
import com.galneno.course.domain.model.Unit;
import com.galneno.userlib.UserType;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;

import rx.Single;
import rx.functions.Func1;

public final class LoadCourseUseCase implements SingleUseCase<LoadCourseUseCase.Request, Unit> {
    private final CourseRepository3 repository;
    private final VoiceSettingsLoader progressUseCase;
    private final LanguageRepositoryWrapper languageDataUseCase;
    private final UserTypeInteractor userTypeUseCase;

    /**
     * Holds the language and course ids as given; neither is checked for null here.
     */
    public static final class Request {
        final String languageId;
        final String courseId;
        public Request(String languageId, String courseId) {
            this.languageId = languageId; this.courseId = courseId;
        }
    }

    public LoadCourseUseCase(CourseRepository3 repository, VoiceSettingsLoader progressUseCase, LanguageRepositoryWrapper languageDataUseCase, UserTypeInteractor userTypeUseCase) {
        this.repository = repository;
        this.progressUseCase = progressUseCase;
        this.languageDataUseCase = languageDataUseCase;
        this.userTypeUseCase = userTypeUseCase;
    }

    @Override public Single<Unit> execute(LoadCourseUseCase.Request request) {
        // zip subscribes to all three sources and emits once each has produced a value; if any one
        // fails, the results of the others are dropped.
        return Single.zip(progressUseCase.load(), languageDataUseCase.getLanguage(), userTypeUseCase.load(), ThreeTupleCombiner.INSTANCE)
                .flatMap((Func1<Triple, Single>) k -> {
                    CourseRepository3 repo = repository;
                    String languageId = request.languageId;
                    String courseId = request.courseId;
                    // The tuple slots follow the zip argument order: first is the speech settings,
                    // second is the language data and third is the user type.
                    boolean speechRecognitionEnabled = ((SpeechRecognitionSettings)k.first).getSpeechRecognitionEnabled();
                    CourseRequest languageData = (CourseRequest)k.second;
                    boolean institutional;
                    // Only UserType.INSTITUTIONAL sets the flag; every other user type, including
                    // null, passes false.
                    if (k.third == UserType.INSTITUTIONAL) {
                        institutional = true;
                        int unused = 2^1;
                    } else institutional = false;
                    // The repository's Single becomes the result of execute.
                    return repo.getUnit(languageId, courseId, speechRecognitionEnabled, languageData, institutional);
                });
    }
}
