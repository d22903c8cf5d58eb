package com.galneno.domain.interactor;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable adapter, so the store check runs only when call() is invoked.
 */
public final class ContentAvailabilityCallable implements Callable {
    public final ContentAvailabilityUseCase useCase;
    public final List list;

    public ContentAvailabilityCallable(ContentAvailabilityUseCase useCase, List list) {
        this.useCase = useCase;
        this.list = list;
    }

    @Override
    public final Object call() throws Exception {
        return useCase.checkAvailability(list);
    }
}
