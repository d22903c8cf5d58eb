/*
 * Supplies a BundleValueResolver from CoreModule.provideClockSource, with no other inputs. get()
 * forwards to the static proxy method, which passes the module's result through
 * Preconditions2.checkNonNullProvidesReturn and returns it, so every get() asks the module again.
 */
package com.galneno.application;

import com.galneno.core.utils.BundleValueResolver;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class BundleValueResolverFactory implements Factory<BundleValueResolver> {
    private final CoreModule module;

    public BundleValueResolverFactory(CoreModule coreModule) {
        this.module = coreModule;
    }

    public static BundleValueResolverFactory create(CoreModule coreModule) {
        return new BundleValueResolverFactory(coreModule);
    }

    public static BundleValueResolver proxyProvideClockSource(CoreModule coreModule) {
        BundleValueResolver provideClockSource = coreModule.provideClockSource();
        Preconditions2.checkNonNullProvidesReturn(provideClockSource);
        return provideClockSource;
    }

    @Override
    public BundleValueResolver get() {
        return proxyProvideClockSource(this.module);
    }
}
