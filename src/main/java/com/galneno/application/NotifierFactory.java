/*
 * Wraps an AppServiceModule so that each get() obtains a Notifier from provideNotifier, with no
 * other inputs.
 */
package com.galneno.application;

import com.galneno.core.utils.Notifier;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class NotifierFactory implements Factory<Notifier> {
    private final AppServiceModule module;

    public NotifierFactory(AppServiceModule appServiceModule) {
        this.module = appServiceModule;
    }

    public static NotifierFactory create(AppServiceModule appServiceModule) {
        return new NotifierFactory(appServiceModule);
    }

    /**
     * The Notifier comes from AppServiceModule.createDownloadsDirectory and passes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static Notifier provideInstance(AppServiceModule appServiceModule) {
        Notifier notifier = appServiceModule.provideNotifier();
        Preconditions2.checkNonNullProvidesReturn(notifier);
        return notifier;
    }

    @Override
    public Notifier get() {
        // No instance is kept, so the module is asked again on each call.
        return provideInstance(this.module);
    }
}
