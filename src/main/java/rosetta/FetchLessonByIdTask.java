/*
 * Defers UnitRepository.loadUnitById for the captured path id until call() runs. The load
 * therefore happens on whichever thread invokes it, and any exception reaches that caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FetchLessonByIdTask implements Callable {
    public final UnitRepository repository;
    public final String pathId;

    public FetchLessonByIdTask(UnitRepository repository, String pathId) {
        this.repository = repository;
        this.pathId = pathId;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.loadUnitById(this.pathId);
    }
}
