/*
 * Wraps a GalneNoApplication as a raw Callable whose call returns createRequestContext's result as
 * Object, running it only when call runs.
 */
package com.galneno.application;

import java.util.concurrent.Callable;

public final class LazyAppCallable implements Callable {
    public final GalneNoApplication application;

    public LazyAppCallable(GalneNoApplication galneNoApplication) {
        this.application = galneNoApplication;
    }

    @Override
    public final Object call() throws Exception {
        return this.application.createRequestContext();
    }
}
