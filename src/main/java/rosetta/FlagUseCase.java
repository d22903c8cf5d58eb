/*
 * Reports whether the course repository contains an entry for a unit. execute defers the work to
 * subscription by using Single.fromCallable with a RequestCallable that holds this use case and
 * the unit. getFlag performs the repository lookup directly.
 */
package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class FlagUseCase implements SingleUseCase<UnitInfo2, Boolean> {

    private final CourseRepository5 repository;

    public FlagUseCase(CourseRepository5 repository) {
        this.repository = repository;
    }

    @Override
    public Single<Boolean> execute(UnitInfo2 unitInfo) {
        return Single.fromCallable(new RequestCallable(this, unitInfo));
    }

    public Boolean getFlag(UnitInfo2 unitInfo) throws Exception {
        return this.repository.containsEntry(unitInfo);
    }
}
