/*
 * Supplies SecureCookieClient instances from a NotificationModule: get takes an Android Context
 * and an Apache CookieStore from its providers and passes them to provideHttpClient, which calls
 * module.createSecureCookieClient and returns the result after
 * Preconditions2.checkNonNullProvidesReturn. Each get repeats both provider calls and the module
 * call, and this class holds no client of its own.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.SecureCookieClient;
import rosetta.Preconditions2;
import rosetta.Factory;

import org.apache.http.client.CookieStore;

public final class HttpClientFactory implements Factory<SecureCookieClient> {
    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CookieStore> cookieStoreProvider;

    public HttpClientFactory(NotificationModule module, Provider<Context> contextProvider, Provider<CookieStore> cookieStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cookieStoreProvider = cookieStoreProvider;
    }

    public static HttpClientFactory create(NotificationModule module, Provider<Context> contextProvider, Provider<CookieStore> cookieStoreProvider) {
        return new HttpClientFactory(module, contextProvider, cookieStoreProvider);
    }

    /**
     * The context comes before the cookie store, here and in createSecureCookieClient.
     */
    public static SecureCookieClient provideHttpClient(NotificationModule module, Context context, CookieStore cookieStore) {
        return Preconditions2.checkNonNullProvidesReturn(module.createSecureCookieClient(context, cookieStore));
    }

    @Override
    public SecureCookieClient get() {
        return provideHttpClient(this.module, this.contextProvider.get(), this.cookieStoreProvider.get());
    }
}
