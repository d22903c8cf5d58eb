package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.HttpCache;
import rosetta.a75;
import rosetta.y65;

/**
 * Builds an HttpCache from an Android Context through AppModule. The Context is resolved on every
 * get(), and no HttpCache is held here.
 */
public final class HttpCacheFactory implements y65<HttpCache> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public HttpCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;

  }

  public static HttpCacheFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new HttpCacheFactory(module, contextProvider);
  }

  public static HttpCache proxyProvide(AppModule module, Context context) {
    HttpCache httpCache = module.provideHttpCache(context);
    a75.e(httpCache);
    return httpCache;
  }

  @Override public HttpCache get() {
    return proxyProvide(module, contextProvider.get());
  }
}
