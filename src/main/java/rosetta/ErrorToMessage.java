/*
 * Shared, stateless Rx function that passes each Throwable to a static PathController routine and
 * returns its result.
 */
package rosetta;

import rx.functions.Func1;

public final class ErrorToMessage implements Func1 {

    public static final ErrorToMessage INSTANCE = new ErrorToMessage();

    private ErrorToMessage() {
    }

    @Override
    public final Object call(Object obj) {
        return PathController.access$5600((Throwable) obj);
    }
}
