/*
 * Callable that loads a unit by its bound name from the repository when run; any exception from
 * loadUnitByName propagates to whoever calls call, such as an executor's Future.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class StringLoadTask implements Callable {
    public final UnitRepository repository;
    public final String name;

    public StringLoadTask(UnitRepository repository, String name) {
        this.repository = repository;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.loadUnitByName(this.name);
    }
}
