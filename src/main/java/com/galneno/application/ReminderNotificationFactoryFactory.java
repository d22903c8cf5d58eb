/*
 * Supplies a ReminderNotificationFactory by calling NotificationModule.createReminderManager with
 * an Android Context and a ResourceProvider. Both come from Providers stored at construction;
 * get() resolves them and defers to the static provideReminder, which makes the module call and
 * runs Preconditions2.checkNonNullProvidesReturn on the result.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ReminderNotificationFactoryFactory implements Factory<com.galneno.reminder.ReminderNotificationFactory> {
    private final NotificationModule module;
    /**
     * Provider of the Android Context given to the module; which Context it yields is decided by
     * whoever supplies this provider.
     */
    private final Provider<Context> contextProvider;
    private final Provider<com.galneno.core.utils.ResourceProvider> resourceProviderProvider;

    public ReminderNotificationFactoryFactory(NotificationModule notificationModule, 
                         Provider<Context> provider, 
                         Provider<com.galneno.core.utils.ResourceProvider> provider2) 
    {
        this.module = notificationModule;
        this.contextProvider = provider;
        this.resourceProviderProvider = provider2;
    }

    public static ReminderNotificationFactoryFactory create(NotificationModule notificationModule, 
                         Provider<Context> provider, 
                         Provider<com.galneno.core.utils.ResourceProvider> provider2) 
    {
        return new ReminderNotificationFactoryFactory(notificationModule, provider, provider2);
    }

    public static com.galneno.reminder.ReminderNotificationFactory provideReminder(NotificationModule notificationModule, 
                                                                            Context context,
                                                                            com.galneno.core.utils.ResourceProvider resourceProvider) 
    {
        // Both inputs are forwarded unchanged; the factory keeps no reference to the Context
        // beyond the provider field.
        com.galneno.reminder.ReminderNotificationFactory result = notificationModule.createReminderManager(context, 
                                                                                                        resourceProvider);
        
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.reminder.ReminderNotificationFactory get() {
        // No result is kept, so each call asks both providers and the module again.
        return provideReminder(module, contextProvider.get(), resourceProviderProvider.get());
    }
}
