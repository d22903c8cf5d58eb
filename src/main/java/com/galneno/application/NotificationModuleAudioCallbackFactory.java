/*
 * Produces an AudioCallback by calling NotificationModule.createPersistedCookieClient with an
 * Android Context and an Apache HttpClient CookieStore, both taken from injected Providers when
 * get() runs. The static proxy performs the module call and passes the callback through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.AudioCallback;
import rosetta.Preconditions2;
import rosetta.Factory;

import org.apache.http.client.CookieStore;

public final class NotificationModuleAudioCallbackFactory implements Factory<AudioCallback> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  public NotificationModuleAudioCallbackFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<CookieStore> cookieStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  public static NotificationModuleAudioCallbackFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<CookieStore> cookieStoreProvider) {
    return new NotificationModuleAudioCallbackFactory(module, contextProvider, cookieStoreProvider);
  }

  /** Proxies {@link NotificationModule#createPersistedCookieClient(Context, CookieStore)}. */
  public static AudioCallback proxyProvideAudioCallback(
      NotificationModule instance, Context context, CookieStore cookieStore) {
    // Context comes first and CookieStore second, as the module method declares them.
    AudioCallback callback = instance.createPersistedCookieClient(context, cookieStore);
    Preconditions2.checkNonNullProvidesReturn(callback);
    return callback;
  }

  /**
   * Each call resolves the Context, then the CookieStore, then calls the module; nothing is
   * cached.
   */
  @Override
  public AudioCallback get() {
    return proxyProvideAudioCallback(module, contextProvider.get(), cookieStoreProvider.get());
  }
}
