/*
 * Looks up a unit's number by unit id across all courses of the current language. When no unit
 * matches, it falls back to DEFAULT_COUNT, which is 0.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class LanguageCourseCountUseCase implements SingleUseCase<String, Integer> {
    private static final int DEFAULT_COUNT = 0;

    private final LanguageRepositoryWrapper languageDataUseCase;

    private final CourseLessonLoader generalPathsUseCase;

    public LanguageCourseCountUseCase(LanguageRepositoryWrapper languageDataUseCase, CourseLessonLoader generalPathsUseCase) {
        this.languageDataUseCase = languageDataUseCase;
        this.generalPathsUseCase = generalPathsUseCase;
    }

    @Override public Single<Integer> execute(String unitId) {
        // The language Single feeds executeWith, and each list the Observable emits is mapped to a
        // number; toSingle needs exactly one emission, so none or several end in an error.
        return languageDataUseCase.getLanguage()
                .flatMapObservable(generalPathsUseCase::executeWith)
                .map(list -> {
                    // Courses and units are scanned in list order and the first unit whose id
                    // equals unitId wins; a later unit with the same id is never reached.
                    for (Course e : list) {
                        for (Unit unit : e.units) {
                            // A null unitId never matches, so the result is 0.
                            if (unit.id.equals(unitId)) return unit.number;
                        }
                    }
                    return DEFAULT_COUNT;
                }).toSingle();
    }
}
