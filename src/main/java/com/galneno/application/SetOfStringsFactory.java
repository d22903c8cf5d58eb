/*
 * Supplies a CursorQuery that yields sets of strings, built by
 * ApplicationModule.provideInstructionResourceIdSource from a CursorHelper that a Provider gives.
 */
package com.galneno.application;

import java.util.Set;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class SetOfStringsFactory implements Factory<CursorQuery<Set<String>>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> sourceProvider;

    public SetOfStringsFactory(ApplicationModule module, Provider<CursorHelper> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static SetOfStringsFactory create(ApplicationModule module, Provider<CursorHelper> source) {
        return new SetOfStringsFactory(module, source);
    }

    /**
     * Static route for callers that already hold a CursorHelper. The module's result goes to
     * Preconditions2.checkNonNullProvidesReturn and is then returned unchanged.
     */
    public static CursorQuery<Set<String>> provideChecked(ApplicationModule instance, CursorHelper source) {
        CursorQuery<Set<String>> result = instance.provideInstructionResourceIdSource(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CursorQuery<Set<String>> get() {
        // Each call pulls a new CursorHelper from the provider and calls the module again.
        return provideChecked(module, sourceProvider.get());
    }
}
