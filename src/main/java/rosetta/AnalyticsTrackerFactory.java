/*
 * Builds an AnalyticsTracker on demand from thirteen injected dependencies. The factory holds one
 * Provider per dependency plus the AnalyticsModule. Each get() call resolves every provider and
 * passes the values, in a fixed order, to the static provideAnalytics. That method delegates to
 * the module and passes the result to Preconditions2.checkNonNullProvidesReturn before returning
 * it.
 */
package rosetta;

import android.app.Application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.AnalyticsTracker2;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

import rx.Scheduler;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {

    /**
     * Field names do not match the types they hold; this one supplies the InAppMessageListener.
     * Wire these by type and argument position, not by name.
     */
    private final Provider<InAppMessageListener> trackingProvider;

    private final Provider<AnalyticsTracker2> analyticsSenderProvider;

    private final Provider<ValueStore> sessionStoreProvider;

    private final Provider<FirebaseUserProperties> eventStoreProvider;

    private final Provider<UserRepository> sessionProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final AnalyticsModule module;

    /**
     * Both scheduler providers have the type Provider<Scheduler>, so swapping them still compiles.
     * In every argument list here the io scheduler comes before this one.
     */
    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<AnalyticsLogger2> preferencesProvider;

    private final Provider<LocalizedStrings> coreProvider;

    private final Provider<ResourceProvider> stringUtilsProvider;

    private final Provider<TextSpanFormatter> timeUtilsProvider;

    private final Provider<PercentageCalculator> deviceUtilsProvider;

    /**
     * Only stores references, so building the factory resolves no dependency. Parameter order
     * differs from the field order, and create forwards its arguments in exactly this order.
     */
    public AnalyticsTrackerFactory(AnalyticsModule module, Provider<Application> applicationProvider, Provider<UserRepository> sessionProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
            Provider<AnalyticsLogger2> preferencesProvider,
            Provider<LocalizedStrings> coreProvider, Provider<ResourceProvider> stringUtilsProvider, Provider<TextSpanFormatter> timeUtilsProvider,
            Provider<PercentageCalculator> deviceUtilsProvider,
            Provider<InAppMessageListener> trackingProvider,
            Provider<AnalyticsTracker2> analyticsSenderProvider, Provider<ValueStore> sessionStoreProvider, Provider<FirebaseUserProperties> eventStoreProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.preferencesProvider = preferencesProvider;
        this.coreProvider = coreProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.timeUtilsProvider = timeUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.trackingProvider = trackingProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    /**
     * Static equivalent of the constructor with an identical parameter order. Any change to one
     * parameter list must be made to both.
     */
    public static AnalyticsTrackerFactory create(AnalyticsModule module,
            Provider<Application> applicationProvider,
            Provider<UserRepository> sessionProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<AnalyticsLogger2> preferencesProvider,
            Provider<LocalizedStrings> coreProvider,
            Provider<ResourceProvider> stringUtilsProvider,
            Provider<TextSpanFormatter> timeUtilsProvider,
            Provider<PercentageCalculator> deviceUtilsProvider,
            Provider<InAppMessageListener> trackingProvider,
            Provider<AnalyticsTracker2> analyticsSenderProvider,
            Provider<ValueStore> sessionStoreProvider, Provider<FirebaseUserProperties> eventStoreProvider) {
        return new AnalyticsTrackerFactory(module, applicationProvider, sessionProvider, ioSchedulerProvider,
                mainSchedulerProvider, preferencesProvider, coreProvider, stringUtilsProvider,
                timeUtilsProvider, deviceUtilsProvider, trackingProvider, analyticsSenderProvider, sessionStoreProvider,
                eventStoreProvider);
    }

    /**
     * Lets a tracker be built without a factory instance. Apart from the module, the parameters
     * are forwarded in the same order to module.provideAnalytics.
     */
    public static AnalyticsTracker provideAnalytics(AnalyticsModule module,
            Application application,
            UserRepository userRepository,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            AnalyticsLogger2 logger,
            LocalizedStrings localizedStrings,
            ResourceProvider resourceProvider,
            TextSpanFormatter textSpanFormatter,
            PercentageCalculator percentageCalculator,
            InAppMessageListener inAppMessageListener,
            AnalyticsTracker2 analyticsTracker2, ValueStore valueStore, FirebaseUserProperties mhStore) {

        AnalyticsTracker analytics = module.provideAnalytics(application,
                userRepository, ioScheduler, mainScheduler, logger, localizedStrings, resourceProvider, textSpanFormatter,
                percentageCalculator, inAppMessageListener, analyticsTracker2, valueStore, mhStore);

        Preconditions2.checkNonNullProvidesReturn(analytics);

        return analytics;
    }

    @Override
    public AnalyticsTracker get() {
        // Calls every provider's get() again on each call and caches nothing in the factory.
        // Whether the dependencies are new or shared objects therefore depends on the providers
        // passed in at construction.
        return provideAnalytics(module,
                applicationProvider.get(),
                sessionProvider.get(),
                ioSchedulerProvider.get(),
                mainSchedulerProvider.get(),
                preferencesProvider.get(),
                coreProvider.get(),
                stringUtilsProvider.get(),
                timeUtilsProvider.get(),
                deviceUtilsProvider.get(),
                trackingProvider.get(),
                analyticsSenderProvider.get(),
                sessionStoreProvider.get(),
                eventStoreProvider.get());
    }
}
