/*
 * Loads the general paths for the current language and then narrows them with the progress filter.
 * The two Singles are chained, so filtering starts only after the path list arrives, and a failed
 * load ends the chain before any filtering. Both dependencies are rejected up front if null.
 * filterPaths is a static bridge to the private filter step that takes the instance explicitly.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Exercise;

import java.util.List;

import rosetta.Preconditions5;
import rosetta.PathsWithProgressInteractor;

import rx.Single;

public final class FilteredGeneralPathsUseCase {
    private final GetGeneralPathsUseCase generalPathsUseCase;
    private final PathsWithProgressInteractor filterUseCase;

    public FilteredGeneralPathsUseCase(GetGeneralPathsUseCase getGeneralPathsForCurrentLanguageUseCase, PathsWithProgressInteractor filterUnitLessonPathsWithNonEmptyProgressUseCase) {
        Preconditions5.checkNotNullParameter(getGeneralPathsForCurrentLanguageUseCase, "getGeneralPathsForCurrentLanguageUseCase");
        Preconditions5.checkNotNullParameter(filterUnitLessonPathsWithNonEmptyProgressUseCase, "filterUnitLessonPathsWithNonEmptyProgressUseCase");
        this.generalPathsUseCase = getGeneralPathsForCurrentLanguageUseCase;
        this.filterUseCase = filterUnitLessonPathsWithNonEmptyProgressUseCase;
    }

    private final Single<List<Exercise>> filterUnitLessonPathsWithNonEmptyProgress(List<Exercise> list) {
        return filterUseCase.execute(list);
    }

    private final Single<List<Exercise>> getGeneralPaths2() {
        return generalPathsUseCase.execute();
    }

    public static Single filterPaths(FilteredGeneralPathsUseCase instance, List list) {
        return instance.filterUnitLessonPathsWithNonEmptyProgress(list);
    }

    public Single<List<Exercise>> execute() {
        // Each path list from the first Single is handed to ListTransformer, and the Single it
        // returns becomes the result of execute.
        Single single = getGeneralPaths2().flatMap(new ListTransformer(this));
        // Checks that flatMap produced a non-null Single; the long string is only the label for
        // that check.
        Preconditions5.checkNotNullExpressionValue(single, "getGeneralPaths().flatMap(this::filterUnitLessonPathsWithNonEmptyProgress)");
        return single;
    }
}
