/*
 * Turns a Request holding a name and an index into the Completable returned by
 * ProgressRepository3.updateLevel. executeUntyped casts its argument to Request, so any other type
 * throws ClassCastException.
 */
package rosetta;

import rx.Completable;

public final class CompletableAdapter2 {
    private final ProgressRepository3 repository;

    public CompletableAdapter2(ProgressRepository3 repository) {
        this.repository = repository;
    }

    public Completable execute(Request request) {
        return this.repository.updateLevel(request.name, request.index);
    }

    public Completable executeUntyped(Object request) {
        return execute((Request) request);
    }

    public static final class Request {
        public final int index;
        public final String name;

        /**
         * The name comes first and the index second, which is the reverse of the field order.
         */
        public Request(String str, int i) {
            this.name = str;
            this.index = i;
        }
    }
}
