package rosetta;

import rx.Completable;

/**
 * Removes a unit from the downloads (asked for when a resumed unit already has its content).
 * Also bound as SelectedPlayerProvider / LessonProgressHandler in older call sites.
 */
public final class UnitRemovalUseCase {

    private final CourseRepository5 repository;

    public UnitRemovalUseCase(final CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable remove(final String unitId) {
        return repository.purgeAsync(unitId);
    }
}
