/*
 * Callable that saves the captured ItemListHolder through DatabaseRepository.saveItem when call()
 * runs and returns the result. An exception from the save reaches the caller of call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SaveItemCallable implements Callable {
    public final DatabaseRepository repository;
    public final ItemListHolder item;

    public SaveItemCallable(DatabaseRepository databaseRepository, ItemListHolder itemListHolder) {
        this.repository = databaseRepository;
        this.item = itemListHolder;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.saveItem(this.item);
    }
}
