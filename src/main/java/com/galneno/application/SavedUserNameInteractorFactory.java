/*
 * Supplies a SavedUserNameInteractor that DomainModule builds from a LegalLinks value, taken from
 * a Provider on each request.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LegalLinks;
import rosetta.Preconditions2;

import com.galneno.domain.interactor.SavedUserNameInteractor;

public final class SavedUserNameInteractorFactory implements Factory<SavedUserNameInteractor> {
    private final DomainModule module;
    private final Provider<LegalLinks> sourceProvider;

    public SavedUserNameInteractorFactory(DomainModule module, Provider<LegalLinks> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static SavedUserNameInteractorFactory create(DomainModule module, Provider<LegalLinks> source) {
        return new SavedUserNameInteractorFactory(module, source);
    }

    /**
     * Callers that hold a LegalLinks can call this directly. The result passes through
     * Preconditions2.checkNonNullProvidesReturn and is then returned unchanged.
     */
    public static SavedUserNameInteractor provideChecked(DomainModule instance, LegalLinks source) {
        SavedUserNameInteractor result = instance.provideSavedUserNameInteractor(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public SavedUserNameInteractor get() {
        // The provider and the module are consulted afresh on every call; nothing is stored.
        return provideChecked(module, sourceProvider.get());
    }
}
