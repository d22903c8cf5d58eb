/*
 * Supplies an InteractiveDataStore. create or the constructor store the module and three
 * providers. get pulls an OnlineStatusProvider and two schedulers and passes them to proxyProvide,
 * which calls provideChallengeDataStore. proxyProvide is also usable directly with ready
 * instances.
 */
package rosetta;

import com.galneno.rstv.ui.interactive.InteractiveDataStore;

import rx.Scheduler;

/**
 * Dagger-style factory that obtains an InteractiveDataStore from RsTvPresenterModule.
 */
public final class InteractiveDataStoreFactory implements Factory<InteractiveDataStore> {
    private final RsTvPresenterModule module;
    private final javax.inject.Provider<OnlineStatusProvider> dataProvider;
    /**
     * The two Scheduler providers share a type, so only their position keeps them apart: the io
     * one is always passed before the main one.
     */
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;

    private final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public InteractiveDataStoreFactory(RsTvPresenterModule rsTvModule2,
            javax.inject.Provider<OnlineStatusProvider> dataProvider,
            javax.inject.Provider<Scheduler> ioSchedulerProvider,
            javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.module = rsTvModule2;
        this.dataProvider = dataProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static InteractiveDataStoreFactory create(RsTvPresenterModule rsTvModule2,
            javax.inject.Provider<OnlineStatusProvider> dataProvider,
            javax.inject.Provider<Scheduler> ioSchedulerProvider,
            javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        return new InteractiveDataStoreFactory(rsTvModule2, dataProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static InteractiveDataStore proxyProvide(RsTvPresenterModule instance, OnlineStatusProvider dataProvider,
            Scheduler ioSchedulerProvider, Scheduler mainSchedulerProvider) {
        // The argument order must match the module method's parameters: status provider, io
        // scheduler, then main scheduler.
        InteractiveDataStore challengeDataStore = instance.provideChallengeDataStore(
                dataProvider,
                ioSchedulerProvider,
                mainSchedulerProvider
        );
        // The result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
        Preconditions2.checkNonNullProvidesReturn(challengeDataStore);
        return challengeDataStore;
    }

    /**
     * Every call asks each provider again, so sharing of schedulers or stores depends on the
     * providers themselves.
     */
    @Override // javax.inject.Provider
    public InteractiveDataStore get() {
        return proxyProvide(module, dataProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }
}
