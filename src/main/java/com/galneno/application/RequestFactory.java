package com.galneno.application;

import javax.inject.Provider;

import rosetta.HistoryRepository;
import rosetta.ServerConfig;
import rosetta.ServerConfigSource;
import rosetta.a75;
import rosetta.y65;

/**
 * Despite the name, this supplies a ServerConfig, built by AppModule.provideDefaultHttpClient from
 * a config source and a history repository.
 */
public final class RequestFactory implements y65<ServerConfig> {
  private final AppModule module;

  private final Provider<ServerConfigSource> serverConfigSourceProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RequestFactory(AppModule module, Provider<ServerConfigSource> serverConfigSourceProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.module = module;
    this.serverConfigSourceProvider = serverConfigSourceProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static RequestFactory create(AppModule module, Provider<ServerConfigSource> serverConfigSourceProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RequestFactory(module, serverConfigSourceProvider, historyRepositoryProvider);
  }

  public static ServerConfig proxyProvideRequest(AppModule instance, ServerConfigSource serverConfigSource,
      HistoryRepository historyRepository) {
    ServerConfig result = instance.provideDefaultHttpClient(serverConfigSource, historyRepository);
    a75.e(result);
    return result;
  }

  /**
   * serverConfigSource is resolved before historyRepository, by Java's left-to-right argument
   * order. No result is kept between calls.
   */
  @Override
  public ServerConfig get() {
    ServerConfig result = proxyProvideRequest(module, serverConfigSourceProvider.get(), historyRepositoryProvider.get());
    return result;
  }
}
