/*
 * Supplies an OkHttpClient by passing an okhttp3.Cache and an okhttp3.CookieJar, each drawn from
 * its provider on every get, to CoreModule.provideDefaultHttpClient through the static
 * proxyProvideRequest.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Despite the name, this supplies a okhttp3.OkHttpClient, built by CoreModule.provideDefaultHttpClient from
 * a config source and a history repository.
 */
public final class RequestFactory implements Factory<okhttp3.OkHttpClient> {
  private final CoreModule module;

  /**
   * Despite the field's name, this is the provider of the okhttp3.Cache handed to the client
   * builder.
   */
  private final Provider<okhttp3.Cache> serverConfigSourceProvider;

  /**
   * Provider of the okhttp3.CookieJar, which is the second argument to provideDefaultHttpClient.
   */
  private final Provider<okhttp3.CookieJar> historyRepositoryProvider;

  public RequestFactory(CoreModule module, Provider<okhttp3.Cache> serverConfigSourceProvider,
      Provider<okhttp3.CookieJar> historyRepositoryProvider) {
    this.module = module;
    this.serverConfigSourceProvider = serverConfigSourceProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static RequestFactory create(CoreModule module, Provider<okhttp3.Cache> serverConfigSourceProvider,
      Provider<okhttp3.CookieJar> historyRepositoryProvider) {
    return new RequestFactory(module, serverConfigSourceProvider, historyRepositoryProvider);
  }

  public static okhttp3.OkHttpClient proxyProvideRequest(CoreModule instance, okhttp3.Cache serverConfigSource,
      okhttp3.CookieJar historyRepository) {
    // Cache and CookieJar are passed straight through; the client's further configuration is up to
    // the module.
    okhttp3.OkHttpClient result = instance.provideDefaultHttpClient(serverConfigSource, historyRepository);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The Cache is resolved before the CookieJar; the client returned is whatever the module
    // returns, with no caching in this factory.
    return proxyProvideRequest(module, serverConfigSourceProvider.get(), historyRepositoryProvider.get());
  }
}
