/*
 * Callable deferring StoryRepositoryImpl.reportCompletion for a held string argument until call()
 * runs; its return value and any exception pass straight through.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class StringCallable implements Callable {

    public final StoryRepositoryImpl owner;
    public final String  argument;

    public StringCallable(final StoryRepositoryImpl owner, final String argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        return owner.reportCompletion(argument);
    }
}
