/*
 * Creates the Android PendingIntent returned by NotificationModule.createDownloadsNotification,
 * using a Context from an injected provider. get() fetches the Context, and the static
 * provideInstance makes the module call.
 */
package com.galneno.application;

import android.app.PendingIntent;
import android.content.Context;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class NotificationModule_CreateDownloadsNotificationFactory implements Factory<PendingIntent> {
  private final NotificationModule module;
  private final Provider<Context> contextProvider;

  public NotificationModule_CreateDownloadsNotificationFactory(NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NotificationModule_CreateDownloadsNotificationFactory create(NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_CreateDownloadsNotificationFactory(module, contextProvider);
  }

  /**
   * Code that already holds a Context can call this directly and skip the provider.
   */
  public static PendingIntent provideInstance(NotificationModule instance,
      Context context) {
    return Preconditions2.checkNonNullProvidesReturn(instance.createDownloadsNotification(context));
  }

  /**
   * The Context is requested again and the module is called again on each get(). Whatever
   * PendingIntent the module returns is passed straight through.
   */
  @Override
  public PendingIntent get() {
    return provideInstance(module, contextProvider.get());
  }
}
