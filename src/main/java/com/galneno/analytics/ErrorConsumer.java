/*
 * A stateless singleton whose accept casts each value to ValueSupplier2 and forwards it to
 * AnalyticsWrapperImpl.invokeActionStatic; values of any other type throw ClassCastException.
 */
package com.galneno.analytics;

import rosetta.ValueConsumer3;
import rosetta.ValueSupplier2;

public final class ErrorConsumer implements ValueConsumer3 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        AnalyticsWrapperImpl.invokeActionStatic((ValueSupplier2) o);
    }
}
