/*
 * Produces Downloadable items for a PhrasebookSessionKey by starting from the current language and
 * flat-mapping it through ExerciseCallMapper, which is handed this interactor and the key.
 * loadPlans watches lessons for a CourseRequest and maps each emission through OwnerRequestFunc
 * with the same key, while mapPlan turns a CacheKey into a Downloadable via loadUnit. Nothing is
 * cached, so every execute starts a fresh language lookup.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.domain.interactor.ParamObservableUseCase;

import rx.Observable;

public final class CourseDataInteractor implements ParamObservableUseCase<PhrasebookSessionKey, Downloadable> {
    private final LanguageRepositoryWrapper planRepository;
    private final CourseRepository7 planMapper;
    private final ProgressRepository3 courseRepository;

    public CourseDataInteractor(LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository7 courseRepository7, ProgressRepository3 progressRepository3) {
        this.planRepository = languageRepositoryWrapper;
        this.planMapper = courseRepository7;
        this.courseRepository = progressRepository3;
    }

    @Override
    public Observable<Downloadable> executeWith(PhrasebookSessionKey phrasebookSessionKey) {
        // The language result is turned into an Observable so flatMap can expand it into a stream
        // of Downloadable values.
        return this.planRepository.getLanguage().toObservable().flatMap(new ExerciseCallMapper(this, phrasebookSessionKey));
    }

    public Observable<Downloadable> execute(PhrasebookSessionKey phrasebookSessionKey) {
        return executeWith(phrasebookSessionKey);
    }

    public Observable loadPlans(PhrasebookSessionKey phrasebookSessionKey, CourseRequest courseId) {
        return this.courseRepository.observeLessons(courseId).map(new OwnerRequestFunc(this, phrasebookSessionKey));
    }

    public Downloadable mapPlan(PhrasebookSessionKey phrasebookSessionKey, CacheKey cacheKey) {
        return this.planMapper.loadUnit(cacheKey, phrasebookSessionKey);
    }
}
