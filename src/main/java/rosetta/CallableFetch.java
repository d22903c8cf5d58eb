/*
 * Callable that returns whatever the stored client's configureCall yields for the stored name; any
 * exception it throws propagates out of call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CallableFetch implements Callable {
    public final CurriculumsClient service;
    public final String name;

    public CallableFetch(CurriculumsClient service, String name) {
        this.service = service;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        return this.service.configureCall(this.name);
    }
}
