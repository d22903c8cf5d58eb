/*
 * Stateless singleton Func1 that casts each input to Throwable and returns
 * StoryRepositoryImpl.emptyRecordsOnError applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableToErrorMapper implements Func1 {
    public static final ThrowableToErrorMapper INSTANCE = new ThrowableToErrorMapper();

    private ThrowableToErrorMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return StoryRepositoryImpl.emptyRecordsOnError((Throwable) obj);
    }
}
