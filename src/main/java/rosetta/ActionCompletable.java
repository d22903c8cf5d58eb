/*
 * Builds rx Completables around UnitInfo2 values and removes entries from a CourseRepository5;
 * Completable.fromAction runs the ActionCallback4 only when the Completable is subscribed, not
 * when createCompletable is called.
 */
package rosetta;

import rx.Completable;

public final class ActionCompletable {
    private final CourseRepository5 repository;

    public ActionCompletable(CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable createCompletable(final UnitInfo2 unitInfo) {
        return Completable.fromAction(new ActionCallback4(this, unitInfo));
    }

    public Completable createCompletableUnchecked(Object unitInfo) {
        // Throws ClassCastException for any argument that is not a UnitInfo2.
        return createCompletable((UnitInfo2) unitInfo);
    }

    public void submit(UnitInfo2 unitInfo) {
        repository.removeEntry(unitInfo);
    }
}
