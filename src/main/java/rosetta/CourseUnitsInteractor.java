/*
 * Loads the list of course unit titles for a key as a single Rx result. execute defers the work,
 * so each subscription calls executeSync afresh. fetchUnits takes the first value of the language
 * stream, maps it through ModelIdFunc, then through LanguageFilterFunc and ListWrapper into a
 * UnitsResult. selectUnits picks where the titles come from: an empty list, the repository's
 * cached items for the all-languages key, or the items for that key.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class CourseUnitsInteractor implements SingleUseCase<String, CourseUnitsInteractor.UnitsResult> {
    /**
     * Key that selects the repository's cached items instead of a per-key lookup.
     */
    public static final String ALL_LANGUAGES_KEY = "FOR_ALL_LANGUAGES";
    private final CourseRepository5 repository;
    private final CoursesInteractor languageUseCase;

    public CourseUnitsInteractor(CourseRepository5 repository, CoursesInteractor languageUseCase) {
        this.repository = repository;
        this.languageUseCase = languageUseCase;
    }

    private Single<UnitsResult> fetchUnits(String parameter) {
        // take(1) limits the stream to one value; toSingle then signals an error if the language
        // stream completes with no value at all.
        return languageUseCase.execute()
                .map(ModelIdFunc.INSTANCE)
                .take(1)
                .map(new LanguageFilterFunc(this, parameter))
                .map(ListWrapper.instance)
                .toSingle();
    }

    private List<LevelTitle> selectUnits(boolean empty, String key) {
        // Checked before the key, so an empty flag yields a new empty list even for the
        // all-languages key.
        if (empty) {
            return new ArrayList<>();
        }

        // Comparison is exact and case-sensitive; a null key is not equal and goes to getItems.
        if (ALL_LANGUAGES_KEY.equals(key)) {
            return repository.getCachedItems();
        } else {
            return repository.getItems(key);
        }
    }

    @Override
    public Single<UnitsResult> execute(String parameter) {
        // Single.defer postpones building the chain until subscription, so each subscriber gets a
        // fresh fetch.
        return Single.defer(new ServiceCall(this, parameter));
    }

    // Invoked from the deferred single created in execute.
    public Single<UnitsResult> executeSync(String str) throws Exception {
        return fetchUnits(str);
    }

    /**
     * A null Boolean fails with a NullPointerException when it is unboxed for selectUnits.
     */
    public List<LevelTitle> selectUnitsFor(String key, Boolean empty) {
        return selectUnits(empty, key);
    }

    /**
     * Holds the titles together with a flag computed once at construction.
     */
    public static final class UnitsResult {
        public final List<LevelTitle> units;
        public final boolean hasUnits;

        public UnitsResult(List<LevelTitle> list) {
            // unmodifiableList wraps the given list without copying, so changes made later through
            // the original reference still show here.
            this.units = Collections.unmodifiableList(list);
            // Because it is fixed at construction, hasUnits is not refreshed if the wrapped list
            // later changes size.
            this.hasUnits = list.size() > 0;
        }
    }
}
