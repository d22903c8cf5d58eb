/*
 * Defers CheckBooleanInteractor.loadItem with a captured Integer until call runs, so the thread
 * that executes this Callable does the load, and exceptions from loadItem propagate out of call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ItemLoadCallable implements Callable {
    public final Integer value;
    public final CheckBooleanInteractor source;

    public ItemLoadCallable(CheckBooleanInteractor checkBooleanInteractor, Integer num) {
        this.source = checkBooleanInteractor;
        this.value = num;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.loadItem(this.value);
    }
}
