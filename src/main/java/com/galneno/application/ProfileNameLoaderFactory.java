/*
 * Provides a ProfileNameLoader that DomainModule builds from LegalLinks; get() resolves LegalLinks
 * on each call and delegates to the static provideProfileNameLoader.
 */
package com.galneno.application;

import com.galneno.domain.interactor.ProfileNameLoader;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.LegalLinks;
import rosetta.Factory;

public final class ProfileNameLoaderFactory implements Factory<ProfileNameLoader> {
    private final DomainModule module;
    /**
     * Unresolved until get(), so constructing the factory never obtains LegalLinks.
     */
    private final Provider<LegalLinks> legalLinksProvider;

    public ProfileNameLoaderFactory(DomainModule module, Provider<LegalLinks> legalLinksProvider) {
        this.module = module;
        this.legalLinksProvider = legalLinksProvider;
    }

    public static ProfileNameLoaderFactory create(DomainModule module, Provider<LegalLinks> legalLinksProvider) {
        return new ProfileNameLoaderFactory(module, legalLinksProvider);
    }

    /**
     * Static entry for callers that already hold LegalLinks. The result goes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static ProfileNameLoader provideProfileNameLoader(DomainModule module, LegalLinks legalLinks) {
        ProfileNameLoader instance = module.provideProfileNameLoader(legalLinks);
        // The check's return value is not used; the module's reference is what comes back.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ProfileNameLoader get() {
        // Nothing is cached, so each call builds through the module again.
        return provideProfileNameLoader(module, legalLinksProvider.get());
    }
}
