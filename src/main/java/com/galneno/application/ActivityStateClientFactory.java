/*
 * Builds ActivityStateClient instances by handing a NotificationModule a Context and a
 * CookieStore, each pulled from its own javax.inject Provider. The instance method get() resolves
 * both providers and forwards to the static provide, which makes the module call, so the two entry
 * points produce the client the same way.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.ActivityStateClient;
import rosetta.Factory;
import rosetta.Preconditions2;

import org.apache.http.client.CookieStore;

public final class ActivityStateClientFactory implements Factory<ActivityStateClient> {
  private final NotificationModule networkModule;

  private final Provider<Context> contextProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  public ActivityStateClientFactory(
      NotificationModule networkModule,
      Provider<Context> contextProvider,
      Provider<CookieStore> cookieStoreProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public ActivityStateClient get() {
    // Context is resolved before CookieStore, following Java's left-to-right argument order.
    // Nothing is cached, so each call reaches the module again.
    return provide(networkModule, contextProvider.get(), cookieStoreProvider.get());
  }

  public static ActivityStateClientFactory create(
      NotificationModule networkModule,
      Provider<Context> contextProvider,
      Provider<CookieStore> cookieStoreProvider) {
    return new ActivityStateClientFactory(networkModule, contextProvider, cookieStoreProvider);
  }

  public static ActivityStateClient provide(
      NotificationModule networkModule, Context context, CookieStore store) {
    ActivityStateClient activityStateClient = networkModule.createBasicCookieClient(context, store);
    Preconditions2.checkNonNullProvidesReturn(activityStateClient);
    return activityStateClient;
  }
}
