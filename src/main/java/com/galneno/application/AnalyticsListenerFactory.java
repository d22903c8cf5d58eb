/*
 * Produces an AnalyticsListener on demand from NotificationModule.createReminderScheduler, which
 * is fed a Context, a Notifier and an AlarmScheduler. get() resolves the three providers and
 * delegates to the static provideAnalyticsListener, so injected and direct callers share the same
 * build path.
 */
package com.galneno.application;

import android.content.Context;

import com.galneno.core.utils.Notifier;
import com.galneno.utils.background.AlarmScheduler;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.AnalyticsListener;
import rosetta.Factory;

public final class AnalyticsListenerFactory implements Factory<AnalyticsListener> {
    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Notifier> notifierProvider;
    /**
     * Each dependency is kept as a Provider and none is resolved in the constructor, so a failing
     * binding only surfaces when get() runs.
     */
    private final Provider<AlarmScheduler> alarmSchedulerProvider;

    public AnalyticsListenerFactory(NotificationModule module, Provider<Context> contextProvider, Provider<Notifier> notifierProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.notifierProvider = notifierProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
    }

    /**
     * Static factory equal to calling the constructor; it adds no caching.
     */
    public static AnalyticsListenerFactory create(NotificationModule module, Provider<Context> contextProvider, Provider<Notifier> notifierProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {
        return new AnalyticsListenerFactory(module, contextProvider, notifierProvider, alarmSchedulerProvider);
    }

    /**
     * Arguments keep the parameter order of createReminderScheduler. The result passes through
     * Preconditions2.checkNonNullProvidesReturn.
     */
    public static AnalyticsListener provideAnalyticsListener(NotificationModule module, Context context, Notifier notifier, AlarmScheduler alarmScheduler) {
        AnalyticsListener instance = module.createReminderScheduler(context, notifier, alarmScheduler);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public AnalyticsListener get() {
        // Providers are resolved left to right in argument order (context, then notifier, then
        // alarm scheduler) once per get() call, and nothing is cached here.
        return provideAnalyticsListener(module, contextProvider.get(), notifierProvider.get(), alarmSchedulerProvider.get());
    }
}
