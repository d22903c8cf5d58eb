/*
 * Callable that, on each call, returns whatever getAllTitles gives for the repository passed to
 * the constructor.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class AllTitlesCallable implements Callable {

    public final DatabaseRepository source;

    public AllTitlesCallable(DatabaseRepository databaseRepository) {
        this.source = databaseRepository;
    }

    @Override
    public final Object call() throws Exception {
        return source.getAllTitles();
    }
}
