/*
 * Builds the app-wide object graph from AppModule3, ApplicationModule and SchedulerModule: Builder
 * collects the modules, the private constructor calls initialize, which wraps each module factory
 * in DoubleCheck in dependency order, and each accessor returns its provider's instance.
 * DoubleCheck creates an instance on the first get and returns that same instance afterwards, so
 * nothing is built until an accessor or a dependent binding asks for it.
 */
package rosetta;

import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.galneno.core.utils.ApolloRxExecutor;
import com.galneno.core.utils.ApolloRxExecutorFactory;
import com.galneno.core.utils.ApplicationModule;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.BitmapDecoderFactory;
import com.galneno.core.utils.CookieStoreFactory;
import com.galneno.core.utils.BasicCookieStoreFactory;
import com.galneno.core.utils.CountryProviderFactory;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.DeviceFeaturesFactory;
import com.galneno.core.utils.GsonFactory;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.NullSafeOpsFactory;
import com.galneno.core.utils.OnlineStatusProviderFactory;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.PercentageCalculatorFactory;
import com.galneno.core.utils.PhoneStateMonitorFactory;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.PlayerHolderFactory;
import com.galneno.core.utils.ProductFactory;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ResourceProviderFactory;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.RetrySchedulerFactory;
import com.galneno.core.utils.TelephonyManagerFactory;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.TextSpanFormatterFactory;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

@SuppressWarnings("unchecked")
public final class BaseComponentImpl implements BaseComponent {

    private Provider<CookieStore> cookieStoreProvider;

    private Provider<Gson> gsonProvider;

    private Provider<CookieStore> persistentCookieStoreProvider;

    private Provider<TelephonyManager> telephonyManagerProvider;

    private Provider<PlayerHolder> connectivityManagerWrapperProvider;

    private Provider<SessionRepository> networkUtilsProvider;

    private Provider<ThreadFactory> threadFactoryProvider;

    private Provider<Scheduler> backgroundSchedulerProvider;

    private Provider<OnlineStatusProvider> connectivityMonitorProvider;

    private Provider<ApolloRxExecutor> rxApolloUtilsProvider;

    private Provider<RetryScheduler> retrySchedulerProvider;

    private Provider<BitmapDecoder> bitmapDecoderProvider;

    private Provider<NullSafeOps> nullSafeOpsProvider;

    private Provider<PercentageCalculator> percentageCalculatorProvider;

    private Provider<ResourceProvider> resourceUtilsProvider;

    private Provider<Context> contextProvider;

    private Provider<TextSpanFormatter> textSpanFormatterProvider;

    private Provider<DeviceFeatures> resourceWrapperProvider;

    private Provider<PhoneStateProvider> telephonyManagerWrapperProvider;

    private Provider<CountryProvider> telephonyInfoProvider;

    private Provider<Scheduler> mainSchedulerProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ErrorDialogProvider> resourceBridgeProvider;

    private Provider<EventStream> resourceHelperProvider;

    /**
     * Private: instances come only from Builder.build, after it has checked or defaulted the
     * modules.
     */
    private BaseComponentImpl(final AppModule3 appComponentParam,
                          final ApplicationModule applicationComponentParam,
                          final SchedulerModule schedulerModuleParam) {
        initialize(appComponentParam, applicationComponentParam, schedulerModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every binding is a singleton of this graph. A provider must be assigned before any line that
     * passes it to a factory.
     */
    private void initialize(final AppModule3 appComponent,
                            final ApplicationModule applicationComponent,
                            final SchedulerModule schedulerModule) {
        // Assigned first because the persistent cookie store below takes this provider as an
        // input.
        cookieStoreProvider = DoubleCheck.provider(BasicCookieStoreFactory.create(applicationComponent));

        // Gson is the persistent cookie store's other input, so it too must be assigned before
        // that call.
        gsonProvider = DoubleCheck.provider(GsonFactory.create(applicationComponent));

        // Takes the two providers, not their values, so the basic store and Gson are only created
        // when this store is first requested.
        persistentCookieStoreProvider =
                DoubleCheck.provider(CookieStoreFactory.create(applicationComponent, cookieStoreProvider, gsonProvider));

        // Shared by two bindings below: the PlayerHolder and the PhoneStateProvider both receive
        // this one provider and so the same TelephonyManager.
        telephonyManagerProvider = DoubleCheck.provider(TelephonyManagerFactory.create(applicationComponent));

        connectivityManagerWrapperProvider =
                DoubleCheck.provider(PlayerHolderFactory.create(applicationComponent, telephonyManagerProvider));

        // This SessionRepository is built from the PlayerHolder provider just above and in turn
        // feeds the connectivity monitor.
        networkUtilsProvider = DoubleCheck.provider(ProductFactory.create(applicationComponent, connectivityManagerWrapperProvider));

        // The thread factory comes from the scheduler module and must precede the background
        // scheduler, whose factory asks it for a ThreadFactory on creation.
        threadFactoryProvider = DoubleCheck.provider(ThreadFactoryProvider.create(schedulerModule));

        // DoubleCheck means BackgroundSchedulerFactory.get, and so
        // SchedulerModule.createBackgroundScheduler, runs once; the connectivity monitor and
        // getBackgroundScheduler2 share that scheduler.
        backgroundSchedulerProvider =
                DoubleCheck.provider(BackgroundSchedulerFactory.create(schedulerModule, threadFactoryProvider));

        // Needs both the SessionRepository and the background scheduler providers, so it is
        // assigned after both.
        connectivityMonitorProvider = DoubleCheck.provider(OnlineStatusProviderFactory
                .create(applicationComponent, networkUtilsProvider, backgroundSchedulerProvider));

        // These bindings take only the utils module and have no order constraint among themselves.
        rxApolloUtilsProvider = DoubleCheck.provider(ApolloRxExecutorFactory.create(applicationComponent));

        retrySchedulerProvider = DoubleCheck.provider(RetrySchedulerFactory.create(applicationComponent));

        bitmapDecoderProvider = DoubleCheck.provider(BitmapDecoderFactory.create(applicationComponent));

        nullSafeOpsProvider = DoubleCheck.provider(NullSafeOpsFactory.create(applicationComponent));

        percentageCalculatorProvider = DoubleCheck.provider(PercentageCalculatorFactory.create(applicationComponent));

        // ResourceProvider is read by the TextSpanFormatter and ErrorDialogProvider bindings, so
        // it is assigned before either.
        resourceUtilsProvider = DoubleCheck.provider(ResourceProviderFactory.create(applicationComponent));

        // The Context comes from AppModule3, not from the utils module, and is the
        // TextSpanFormatter's other input.
        contextProvider = DoubleCheck.provider(ContextFactory.create(appComponent));

        textSpanFormatterProvider = DoubleCheck.provider(
                TextSpanFormatterFactory.create(applicationComponent, contextProvider, resourceUtilsProvider));

        resourceWrapperProvider = DoubleCheck.provider(DeviceFeaturesFactory.create(applicationComponent));

        // PhoneStateProvider reuses the TelephonyManager provider and must come before the
        // CountryProvider, which is built from it.
        telephonyManagerWrapperProvider = DoubleCheck.provider(PhoneStateMonitorFactory
                .create(applicationComponent, telephonyManagerProvider));

        telephonyInfoProvider =
                DoubleCheck.provider(CountryProviderFactory.create(applicationComponent, telephonyManagerWrapperProvider));

        // The main scheduler and the Handler come straight from the scheduler module with no other
        // dependencies.
        mainSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(schedulerModule));

        handlerProvider = DoubleCheck.provider(HandlerFactory.create(schedulerModule));

        applicationProvider = DoubleCheck.provider(ApplicationFactory3.create(appComponent));

        // Built from AppModule3 like the neighbouring bindings, but this one also needs the
        // ResourceProvider assigned earlier.
        resourceBridgeProvider = DoubleCheck.provider(ResourceBridgeFactory.create(appComponent, resourceUtilsProvider));

        resourceHelperProvider = DoubleCheck.provider(EventStreamFactory.create(appComponent));
    }

    @Override
    public Application application() {
        // Each accessor calls get on its DoubleCheck provider, so repeated calls return the one
        // instance this graph made; a second BaseComponentImpl makes its own.
        return applicationProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public ErrorDialogProvider resourceBridge() {
        return resourceBridgeProvider.get();
    }

    @Override
    public EventStream resourceHelper() {
        return resourceHelperProvider.get();
    }

    /**
     * Returns the same PlayerHolder that the SessionRepository binding was given.
     */
    @Override
    public PlayerHolder getConnectivityManagerWrapper() {
        return connectivityManagerWrapperProvider.get();
    }

    @Override
    public OnlineStatusProvider getConnectivityMonitor() {
        // The first call also creates the SessionRepository and background scheduler if nothing
        // has asked for them yet.
        return connectivityMonitorProvider.get();
    }

    @Override
    public SessionRepository getNetworkUtils() {
        return networkUtilsProvider.get();
    }

    @Override
    public CookieStore getBasicCookieStore() {
        return cookieStoreProvider.get();
    }

    @Override
    public CookieStore getPersistedCookieStore() {
        // A distinct binding from getBasicCookieStore, though built with that same basic store
        // instance as input.
        return persistentCookieStoreProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public BitmapDecoder getBitmapDecoder() {
        return bitmapDecoderProvider.get();
    }

    @Override
    public NullSafeOps getNullSafeOps() {
        return nullSafeOpsProvider.get();
    }

    @Override
    public PercentageCalculator getPercentageCalculator() {
        return percentageCalculatorProvider.get();
    }

    @Override
    public ResourceProvider getResourceUtils() {
        return resourceUtilsProvider.get();
    }

    @Override
    public ApolloRxExecutor getRxApolloUtils() {
        return rxApolloUtilsProvider.get();
    }

    @Override
    public CountryProvider getTelephonyInfo() {
        return telephonyInfoProvider.get();
    }

    @Override
    public DeviceFeatures getResourceWrapper() {
        return resourceWrapperProvider.get();
    }

    @Override
    public PhoneStateProvider getTelephonyManagerWrapper() {
        // The same PhoneStateProvider instance that the CountryProvider was built with.
        return telephonyManagerWrapperProvider.get();
    }

    @Override
    public RetryScheduler getRetryScheduler() {
        return retrySchedulerProvider.get();
    }

    @Override
    public TextSpanFormatter getTextSpanFormatter() {
        return textSpanFormatterProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
        return mainSchedulerProvider.get();
    }

    @Override
    public Scheduler getBackgroundScheduler2() {
        // The same scheduler instance the connectivity monitor was given.
        return backgroundSchedulerProvider.get();
    }

    @Override
    public Handler getHandler() {
        return handlerProvider.get();
    }

    /**
     * Collects the modules for one graph; the setters return the builder for chaining, as
     * BaseComponent.Factory.create uses them.
     */
    public static final class Builder {

        private AppModule3 appComponent;

        private ApplicationModule applicationComponent;

        /**
         * Has no setter, so it stays null until build fills it.
         */
        private SchedulerModule schedulerModule;

        private Builder() {
        }

        /**
         * Passes the three modules to the private constructor, which wires every provider before
         * the graph is returned.
         */
        public BaseComponent build() {
            // The app and utils modules go through checkMustBeSet; only the scheduler module may
            // be left unset.
            Preconditions2.checkMustBeSet(appComponent, AppModule3.class);
            Preconditions2.checkMustBeSet(applicationComponent, ApplicationModule.class);

            if (schedulerModule == null) {

                // Stored in the field, not a local, so a second build from this builder reuses
                // this same SchedulerModule.
                this.schedulerModule = new SchedulerModule();
            }
            return new BaseComponentImpl(appComponent, applicationComponent, schedulerModule);
        }

        public Builder setAppComponent(final AppModule3 appComponent) {
            // The argument goes through checkNotNull before it replaces any earlier module; a
            // later call overwrites an earlier one.
            Preconditions2.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Same pattern for the ApplicationModule, from which every core-utils binding in
         * initialize is built.
         */
        public Builder setUtilsModule(final ApplicationModule applicationComponent) {
            Preconditions2.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }
    }

}
