/*
 * Factory whose get pulls a cookie store and a Gson instance from their providers, asks the
 * application module to build a persisted cookie store from them, and checks that the result is
 * non-null. The static create builds the factory, and the static provide obtains a store directly
 * from supplied arguments.
 */
package com.galneno.core.utils;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

import org.apache.http.client.CookieStore;

public final class CookieStoreFactory implements Factory<CookieStore> {
    private final ApplicationModule module;
    private final Provider<CookieStore> cookieStoreProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;

    public CookieStoreFactory(ApplicationModule module, Provider<CookieStore> cookieStoreProvider, Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.cookieStoreProvider = cookieStoreProvider;
        this.gsonProvider = gsonProvider;
    }

    public static CookieStoreFactory create(ApplicationModule module, Provider<CookieStore> cookieStoreProvider, Provider<com.google.gson.Gson> gsonProvider) {
        return new CookieStoreFactory(module, cookieStoreProvider, gsonProvider);
    }

    public static CookieStore provide(ApplicationModule instance, CookieStore cookieStore, com.google.gson.Gson gson) {
        CookieStore persistedCookieStore = instance.providePersistedCookieStore(cookieStore, gson);
        Preconditions2.checkNonNullProvidesReturn(persistedCookieStore);
        return persistedCookieStore;
    }

    @Override
    public CookieStore get() {
        // Both providers are queried on every call, so whether the same store comes back depends
        // on those providers and on the module.
        return provide(module, cookieStoreProvider.get(), gsonProvider.get());
    }
}
