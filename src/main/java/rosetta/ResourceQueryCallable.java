/*
 * Defers service.fetchId(request) until call runs, then returns its result. Any exception fetchId
 * throws passes straight to whoever calls call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ResourceQueryCallable implements Callable {
    public final FetchIdUseCase service;
    public final FetchIdUseCase.Params request;

    public ResourceQueryCallable(FetchIdUseCase service, FetchIdUseCase.Params request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return this.service.fetchId(this.request);
    }
}
