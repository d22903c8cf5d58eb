/*
 * Builds and saves page Segments for a unit. saveProgress loads a value for the unit key's level
 * and expands it through observePageRange into four pairs, one for each page from 1 to 4. Each
 * pair becomes a Segment that is saved, and the whole run is a Completable. The static access$
 * helpers hold small step bodies: incrementing an Integer, building a pair, and building a Segment
 * from a UnitRef and a pair.
 */
package rosetta;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;

import java.util.List;

import rx.Completable;
import rx.Observable;

public final class ContentPagingService {
    private static final int MIN_PAGE = 1;
    private static final int MAX_PAGE = 4;
    private final LanguageCourseCountUseCase loader;
    private final CoursePlanInteractor saver;

    public ContentPagingService(LanguageCourseCountUseCase languageCourseCountUseCase, CoursePlanInteractor coursePlanInteractor) {
        this.loader = languageCourseCountUseCase;
        this.saver = coursePlanInteractor;
    }

    private List<Pair2<Integer, Integer>> pageRange(int i) {
        // rangeClosed includes both bounds, so the list always has four entries, one for each page
        // from 1 to 4.
        return Stream.rangeClosed(MIN_PAGE, MAX_PAGE).map(new PagePairMapper(i)).collect(CollectorUtils.toList());
    }

    static Integer access$3700(Integer integer) {
        // Unboxes the Integer, so null throws NullPointerException; for example, 4 gives 5.
        return integer.intValue() + 1;
    }

    /**
     * The last Segment argument is always 0.
     */
    static Segment access$3900(UnitRef unitRef, Pair2 pair) {
        Segment unitPage;
        // pair.first and pair.second must be Integers, or the casts throw ClassCastException.
        unitPage = new Segment(unitRef.getName(), unitRef.key, ((Integer) pair.first).intValue(),
                ((Integer) pair.second).intValue(), 0);
        return unitPage;
    }

    static Pair2 access$4000(int i, Integer integer) {
        return new Pair2<>(i, integer);
    }

    /**
     * Loads a value for the unit's key id and maps it. It expands into the four page pairs, builds
     * one Segment per pair and saves each. It completes when every save finishes.
     */
    public Completable saveProgress(UnitRef unitRef) {
        Observable observable = this.loader.execute(unitRef.key.level).map(IncrementMapper.INSTANCE)
                .flatMapObservable(new PageRangeFunc(this)).map(new UnitPageSetFunc(unitRef));
        return observable.flatMap(new UseCaseMapper(this.saver)).toCompletable();
    }

    public Completable execute(Object obj) {
        return saveProgress((UnitRef) obj);
    }

    public Observable observePageRange(Integer num) {
        return Observable.from(pageRange(num.intValue()));
    }
}
