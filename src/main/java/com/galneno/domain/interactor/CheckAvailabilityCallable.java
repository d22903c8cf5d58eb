/*
 * Delays an availability check of a fixed item list until call() runs, so the use case runs on
 * whichever thread or scheduler invokes the Callable.
 */
package com.galneno.domain.interactor;

import java.util.List;
import java.util.concurrent.Callable;

// Lambda/Handler class
public final class CheckAvailabilityCallable implements Callable {
    public final List items;
    public final ContentAvailabilityUseCase useCase;

    public CheckAvailabilityCallable(ContentAvailabilityUseCase useCase, List items) {
        this.useCase = useCase;
        this.items = items;
    }

    @Override
    public final Object call() throws Exception {
        return useCase.checkAvailability(items);
    }
}
