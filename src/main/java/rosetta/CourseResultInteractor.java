/*
 * Use case that turns a LevelTitle into a stream of Downloadable items by gathering inputs step by
 * step. executeWith starts from the user id fetched from contentRepository, loadByIdentifier adds
 * the language from userRepository, and loadWithSettings queries lessonRepository with level,
 * language and identifier. The flatMap functions receive this interactor together with the values
 * gathered so far.
 */
package rosetta;

import rx.Observable;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.ParamObservableUseCase;

public final class CourseResultInteractor implements ParamObservableUseCase<LevelTitle, Downloadable> {

    private final CourseRepository7 courseRepository;
    private final CourseRepository3 lessonRepository;
    private final UserRepository2 contentRepository;
    private final LanguageRepositoryWrapper userRepository;

    public CourseResultInteractor(CourseRepository7 courseRepository, CourseRepository3 lessonRepository,
            UserRepository2 contentRepository, LanguageRepositoryWrapper userRepository) {
        this.courseRepository = courseRepository;
        this.lessonRepository = lessonRepository;
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
    }

    /**
     * The fetched user id feeds ContentIdentifierFunc; nothing else starts until fetchUserId
     * emits.
     */
    @Override public Observable<Downloadable> executeWith(LevelTitle param) {
        return contentRepository.fetchUserId()
                .toObservable()
                .flatMap(new ContentIdentifierFunc(this, param));
    }

    public Observable loadByIdentifier(LevelTitle param, String contentIdentifier) {
        return userRepository.getLanguage().toObservable()
                .flatMap(new LessonLoaderFunc(this, param, contentIdentifier));
    }

    /**
     * Each emission from observeCacheKeys is converted through a ModelConverter built over
     * courseRepository.
     */
    public Observable loadWithSettings(LevelTitle param, String contentIdentifier, CourseRequest language) {
        return lessonRepository.observeCacheKeys(param, language, contentIdentifier)
                .map(new ModelConverter(courseRepository));
    }
}
