/*
 * Callable that runs UnitRepository.saveProgress2 on the captured ContentGroup2 when called and
 * returns its result; its exceptions propagate from call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SaveProgressTask implements Callable {
    public final UnitRepository repository;
    public final ContentGroup2 path;

    public SaveProgressTask(UnitRepository repository, ContentGroup2 path) {
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.saveProgress2(this.path);
    }
}
