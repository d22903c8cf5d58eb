/*
 * Produces Downloadable results for a unit by first resolving the current language as a single and
 * then flat-mapping it through LanguageFlatMapFunc, which is given this interactor and the unit.
 * loadSummary emits the unit's lessons, then its unit keys, mapping every item with
 * SummaryResultFunc, and toResult delegates to the downloadable mapper.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.domain.interactor.ParamObservableUseCase;

import rx.Observable;

public final class CourseSummaryInteractor implements ParamObservableUseCase<UnitRef, Downloadable> {
    private final CourseRepository3 courseRepository;
    private final CourseRepository7 downloadableMapper;
    private final LanguageRepositoryWrapper languageProvider;

    public CourseSummaryInteractor(CourseRepository3 courseRepository, CourseRepository7 downloadableMapper, LanguageRepositoryWrapper languageProvider) {
        this.courseRepository = courseRepository;
        this.downloadableMapper = downloadableMapper;
        this.languageProvider = languageProvider;
    }

    @Override
    public Observable<Downloadable> executeWith(UnitRef unitRef) {
        return this.languageProvider.getLanguage().toObservable().flatMap(new LanguageFlatMapFunc(this, unitRef));
    }

    public Observable loadSummary(UnitRef unitRef, CourseRequest courseRequest) {
        // concatWith subscribes to the unit-key stream only after the lesson stream completes, so
        // all lesson items come out first.
        return this.courseRepository.observeLessons(unitRef.key, courseRequest)
                .concatWith(this.courseRepository.observeUnitKeys(unitRef.key, courseRequest))
                .map(new SummaryResultFunc(this, unitRef));
    }

    public Downloadable toResult(UnitRef unitRef, CacheKey cacheKey) {
        return this.downloadableMapper.loadLessonByType(cacheKey, unitRef);
    }
}
