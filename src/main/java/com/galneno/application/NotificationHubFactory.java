/*
 * Supplies a NotificationHub through NotificationModule.createNotificationHub from six
 * dependencies: a ProgressStore2, an ActivityStateClient, a SecureCookieClient, a
 * LessonSyncService, an AudioCallback and a ServiceEnvironmentHolder. The constructor and create
 * only store the providers. get() resolves all six on each call, in field order, and passes them
 * to the static proxyProvideInstance, which calls the module and returns its result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ActivityStateClient;
import rosetta.AudioCallback;
import rosetta.LessonSyncService;
import rosetta.NotificationHub;
import rosetta.ProgressStore2;
import rosetta.SecureCookieClient;
import rosetta.ServiceEnvironmentHolder;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The module is a NotificationModule, and the building method is createNotificationHub rather than
 * a provide method.
 */
public final class NotificationHubFactory implements Factory<NotificationHub>
{
  private final NotificationModule module;
  private final Provider<ProgressStore2> progressStoreProvider;
  private final Provider<ActivityStateClient> activityStateClientProvider;
  /**
   * Yields a SecureCookieClient, which reaches the module as the third dependency, named
   * notificationSource.
   */
  private final Provider<SecureCookieClient> notificationSourceProvider;
  private final Provider<LessonSyncService> lessonSyncServiceProvider;
  private final Provider<AudioCallback> audioCallbackProvider;
  /**
   * Sixth and last dependency in every parameter list of this class.
   */
  private final Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider;

  /**
   * Assigns the six providers as given; a null provider fails only when get() dereferences it.
   */
  public NotificationHubFactory(NotificationModule module, Provider<ProgressStore2> progressStoreProvider,
      Provider<ActivityStateClient> activityStateClientProvider,
      Provider<SecureCookieClient> notificationSourceProvider,
      Provider<LessonSyncService> lessonSyncServiceProvider, Provider<AudioCallback> audioCallbackProvider,
      Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider) {
    this.module = module;
    this.progressStoreProvider = progressStoreProvider;
    this.activityStateClientProvider = activityStateClientProvider;
    this.notificationSourceProvider = notificationSourceProvider;
    this.lessonSyncServiceProvider = lessonSyncServiceProvider;
    this.audioCallbackProvider = audioCallbackProvider;
    this.serviceEnvironmentHolderProvider = serviceEnvironmentHolderProvider;
  }

  /**
   * Static equivalent of the constructor, forwarding the arguments in the same order.
   */
  public static NotificationHubFactory create(NotificationModule module,
      Provider<ProgressStore2> progressStoreProvider, Provider<ActivityStateClient> activityStateClientProvider,
      Provider<SecureCookieClient> notificationSourceProvider, Provider<LessonSyncService> lessonSyncServiceProvider,
      Provider<AudioCallback> audioCallbackProvider,
      Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider) {
    return new NotificationHubFactory(
        module, progressStoreProvider, activityStateClientProvider, notificationSourceProvider,
        lessonSyncServiceProvider, audioCallbackProvider, serviceEnvironmentHolderProvider);
  }

  /**
   * For callers with all six values already resolved; no provider is touched and no state is kept
   * between calls.
   */
  public static NotificationHub proxyProvideInstance(NotificationModule instance,
      ProgressStore2 progressStore, ActivityStateClient activityStateClient, SecureCookieClient notificationSource,
      LessonSyncService lessonSyncService, AudioCallback audioCallback,
      ServiceEnvironmentHolder serviceEnvironmentHolder) {
    NotificationHub notificationHub = instance.createNotificationHub(progressStore, activityStateClient,
        notificationSource, lessonSyncService, audioCallback, serviceEnvironmentHolder);
    // The module result passes through Preconditions2.checkNonNullProvidesReturn, and that same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(notificationHub);
    return notificationHub;
  }

  @Override
  public NotificationHub get() {
    // Providers are asked left to right, from progressStoreProvider to
    // serviceEnvironmentHolderProvider. Each get() repeats all six requests, so two calls make 12
    // provider requests and two module calls.
    return proxyProvideInstance(module,
        progressStoreProvider.get(),
        activityStateClientProvider.get(),
        notificationSourceProvider.get(),
        lessonSyncServiceProvider.get(),
        audioCallbackProvider.get(),
        serviceEnvironmentHolderProvider.get());
  }
}
