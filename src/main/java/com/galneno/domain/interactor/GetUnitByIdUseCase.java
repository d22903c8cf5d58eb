/*
 * Finds a unit by its number across every course of the current language and returns its id and
 * code as a LevelTitle. execute loads the language, maps it to a course list, checks that the list
 * is non-null, and then flattens the courses and their units. It keeps the first unit whose number
 * matches.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.LevelTitle;

import java.util.List;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions5;

import rx.Single;

/**
 * Use case for selecting a unit by its number.
 */
@SuppressWarnings({"squid:S1104"})
public final class GetUnitByIdUseCase implements SingleUseCase<Integer, LevelTitle> {

    private final LessonsInteractor courseMapper;
    private final LanguageRepositoryWrapper getCourseUseCase;

    /**
     * Instantiates a new Get unit by id use case.
     *
     * @param getCourseUseCase the get course use case
     */
    public GetUnitByIdUseCase(
            LanguageRepositoryWrapper getCourseUseCase,
            LessonsInteractor courseMapper
    ) {
        this.getCourseUseCase = getCourseUseCase;
        this.courseMapper = courseMapper;
    }

    @Override
    public Single<LevelTitle> execute(Integer levelId) {
        // When no unit matches, first() signals NoSuchElementException, so the Single fails
        // instead of emitting.
        return getCourseUseCase.getLanguage().flatMapObservable(courseMapper::executeWith)
                .flatMapIterable(courses -> {
                    verifyUnits(courses);
                    return courses;
                })
                .flatMapIterable(course -> course.units)
                .filter(unit -> isMatchingUnit(levelId, unit))
                .map(unit -> new com.galneno.course.domain.model.LevelTitle(unit.id, unit.code))
                .first()
                .toSingle();
    }

    static Boolean isMatchingUnit(Integer levelId, com.galneno.course.domain.model.Unit unit) {
        return unit.number == levelId;
    }

    static void verifyUnits(List units) {
        // Fails with the parameter name "courses" when the mapped list is null, before it is
        // flattened.
        Preconditions5.checkNotNullParameter(units, "courses");
    }
}
