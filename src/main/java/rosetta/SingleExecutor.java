/*
 * Contract for use cases whose execute returns a raw, untyped RxJava Single.
 */
package rosetta;

import rx.Single;

public interface SingleExecutor {
    Single execute();

}
