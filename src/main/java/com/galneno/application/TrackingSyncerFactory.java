/*
 * Builds a TrackingSyncer via CoreModule.provideProgressTracker from a Presenter, a
 * UserSessionApi, a WelcomePacketStore and CourseModelOperations. The constructor stores the
 * module and four providers. Each get() draws one value from each provider in field order and
 * passes them to the static proxy. The proxy calls the module, sends the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it. Nothing is kept, so each get() yields
 * whatever the module builds at that moment.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Presenter;
import rosetta.WelcomePacketStore;
import rosetta.UserSessionApi;
import rosetta.TrackingSyncer;
import rosetta.CourseModelOperations;
import rosetta.Preconditions2;

public final class TrackingSyncerFactory implements Factory<TrackingSyncer> {
    private final CoreModule module;
    private final Provider<Presenter> presenterProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;
    private final Provider<WelcomePacketStore> welcomePacketStoreProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;

    /**
     * provider through provider4 map to the presenter, session API, welcome packet store and
     * course model operations, in the order provideProgressTracker takes them.
     */
    public TrackingSyncerFactory(CoreModule coreModule, Provider<Presenter> provider, Provider<UserSessionApi> provider2, Provider<WelcomePacketStore> provider3, Provider<CourseModelOperations> provider4) {
        this.module = coreModule;
        this.presenterProvider = provider;
        this.userSessionApiProvider = provider2;
        this.welcomePacketStoreProvider = provider3;
        this.courseModelOperationsProvider = provider4;
    }

    public static TrackingSyncerFactory create(CoreModule coreModule, Provider<Presenter> provider, Provider<UserSessionApi> provider2, Provider<WelcomePacketStore> provider3, Provider<CourseModelOperations> provider4) {
        return new TrackingSyncerFactory(coreModule, provider, provider2, provider3, provider4);
    }

    public static TrackingSyncer proxyProvideProgressTracker(CoreModule coreModule, Presenter presenter, UserSessionApi userSessionApi, WelcomePacketStore welcomePacketStore, CourseModelOperations courseModelOperations) {
        TrackingSyncer provideProgressTracker = coreModule.provideProgressTracker(presenter, userSessionApi, welcomePacketStore, courseModelOperations);
        Preconditions2.checkNonNullProvidesReturn(provideProgressTracker);
        return provideProgressTracker;
    }

    @Override
    public TrackingSyncer get() {
        // Providers are asked left to right. One that throws stops the call before the later
        // providers or the module run.
        return proxyProvideProgressTracker(this.module, this.presenterProvider.get(), this.userSessionApiProvider.get(), this.welcomePacketStoreProvider.get(), this.courseModelOperationsProvider.get());
    }
}
