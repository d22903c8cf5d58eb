package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds an okhttp3.Cache from an Android Context through AppModule. The Context is resolved on every
 * get(), and no okhttp3.Cache is held here.
 */
public final class HttpCacheFactory implements Factory<okhttp3.Cache> {

  private final CoreModule module;
  private final Provider<Context> contextProvider;

  public HttpCacheFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;

  }

  public static HttpCacheFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new HttpCacheFactory(module, contextProvider);
  }

  public static okhttp3.Cache proxyProvide(CoreModule module, Context context) {
    okhttp3.Cache httpCache = module.provideHttpCache(context);
    Preconditions2.checkNonNullProvidesReturn(httpCache);
    return httpCache;
  }

  @Override public okhttp3.Cache get() {
    return proxyProvide(module, contextProvider.get());
  }
}
