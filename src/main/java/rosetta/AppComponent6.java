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
import com.galneno.core.utils.CookieStoreFactory2;
import com.galneno.core.utils.CountryProviderFactory;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.DeviceFeaturesFactory;
import com.galneno.core.utils.GsonBuilderFactory;
import com.galneno.core.utils.GsonFactory;
import com.galneno.core.utils.InputProviderFactory;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.NullSafeOpsFactory;
import com.galneno.core.utils.OnlineStatusProviderFactory;
import com.galneno.core.utils.PercentageCalculatorFactory;
import com.galneno.core.utils.PhoneStateMonitor;
import com.galneno.core.utils.PhoneStateMonitorFactory;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.PhoneStateProviderFactory;
import com.galneno.core.utils.ProductFactory;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ResourceProviderFactory;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.RetrySchedulerFactory;
import com.galneno.core.utils.TelephonyManagerFactory;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.TextSpanFormatterFactory;
import com.galneno.core.utils.UnusedUtilsFactory;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

@SuppressWarnings("unchecked")
public final class AppComponent6 implements AppComponent {

    private Provider<CookieStore> cookieStoreProvider;

    private Provider<Gson> gsonProvider;

    private Provider<CookieStore> persistentCookieStoreProvider;

    private Provider<TelephonyManager> telephonyManagerProvider;

    private Provider<InputProvider> inputProviderProvider;

    private Provider<PlayerHolder> preferenceStoreProvider;

    private Provider<ThreadFactory> threadFactoryProvider;

    private Provider<Scheduler> backgroundSchedulerProvider;

    private Provider<OnlineStatusProvider> ioExecutorProvider;

    private Provider<ApolloRxExecutor> localeUtilsProvider;

    private Provider<RetryScheduler> clockUtilsProvider;

    private Provider<BitmapDecoder> fileUtilsProvider;

    private Provider<NullSafeOps> networkUtilsProvider;

    private Provider<ResourceProvider> utilsProvider;

    private Provider<Context> contextProvider;

    private Provider<TextSpanFormatter> stringUtilsProvider;

    private Provider<DeviceFeatures> jsonUtilsProvider;

    private Provider<PhoneStateProvider> resourceUtilsProvider;

    private Provider<PhoneStateMonitor> phoneStateMonitorProvider;

    private Provider<CountryProvider> networkStateProvider;

    private Provider<Scheduler> mainSchedulerProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ErrorDialogProvider> loggerProvider;

    private Provider<EventStream> analyticsProvider;

    private AppComponent6(final AppModule3 appComponentParam,
                          final ApplicationModule applicationComponentParam,
                          final SchedulerModule schedulerModuleParam) {
        initialize(appComponentParam, applicationComponentParam, schedulerModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule3 appComponent,
                            final ApplicationModule applicationComponent,
                            final SchedulerModule schedulerModule) {
        cookieStoreProvider = DoubleCheck.provider(CookieStoreFactory2.create(applicationComponent));

        gsonProvider = DoubleCheck.provider(GsonFactory.create(applicationComponent));

        persistentCookieStoreProvider =
                DoubleCheck.provider(CookieStoreFactory.create(applicationComponent, cookieStoreProvider, gsonProvider));

        telephonyManagerProvider = DoubleCheck.provider(TelephonyManagerFactory.create(applicationComponent));

        inputProviderProvider =
                DoubleCheck.provider(InputProviderFactory.create(applicationComponent, telephonyManagerProvider));

        preferenceStoreProvider = DoubleCheck.provider(ProductFactory.create(applicationComponent, inputProviderProvider));

        threadFactoryProvider = DoubleCheck.provider(ThreadFactoryProvider.create(schedulerModule));

        backgroundSchedulerProvider =
                DoubleCheck.provider(SchedulerFactory.create(schedulerModule, threadFactoryProvider));

        ioExecutorProvider = DoubleCheck.provider(OnlineStatusProviderFactory
                .create(applicationComponent, preferenceStoreProvider, backgroundSchedulerProvider));

        localeUtilsProvider = DoubleCheck.provider(ApolloRxExecutorFactory.create(applicationComponent));

        clockUtilsProvider = DoubleCheck.provider(RetrySchedulerFactory.create(applicationComponent));

        fileUtilsProvider = DoubleCheck.provider(BitmapDecoderFactory.create(applicationComponent));

        networkUtilsProvider = DoubleCheck.provider(NullSafeOpsFactory.create(applicationComponent));

        // Built for their scoping side effect only; the results are not kept.
        DoubleCheck.provider(UnusedUtilsFactory.create(applicationComponent));

        DoubleCheck.provider(GsonBuilderFactory.create(applicationComponent));

        utilsProvider = DoubleCheck.provider(ResourceProviderFactory.create(applicationComponent));

        contextProvider = DoubleCheck.provider(ContextFactory.create(appComponent));

        stringUtilsProvider = DoubleCheck.provider(
                TextSpanFormatterFactory.create(applicationComponent, contextProvider, localeUtilsProvider));

        DoubleCheck.provider(PercentageCalculatorFactory.create(applicationComponent));

        jsonUtilsProvider = DoubleCheck.provider(DeviceFeaturesFactory.create(applicationComponent));

        resourceUtilsProvider = DoubleCheck.provider(PhoneStateProviderFactory.create(applicationComponent));

        phoneStateMonitorProvider = DoubleCheck.provider(PhoneStateMonitorFactory
                .create(applicationComponent, telephonyManagerProvider));

        networkStateProvider =
                DoubleCheck.provider(CountryProviderFactory.create(applicationComponent, phoneStateMonitorProvider));

        mainSchedulerProvider = DoubleCheck.provider(SchedulerFactory3.create(schedulerModule));

        handlerProvider = DoubleCheck.provider(HandlerFactory.create(schedulerModule));

        applicationProvider = DoubleCheck.provider(ApplicationFactory3.create(appComponent));

        loggerProvider = DoubleCheck.provider(SessionFactory5.create(appComponent, localeUtilsProvider));

        analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(appComponent));
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public DeviceFeatures getJsonUtils() {
        return jsonUtilsProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public PhoneStateMonitor getPhoneStateMonitor() {
        return phoneStateMonitorProvider.get();
    }

    @Override
    public TextSpanFormatter getDateUtils() {
        return stringUtilsProvider.get();
    }

    @Override
    public RetryScheduler getClockUtils() {
        return clockUtilsProvider.get();
    }

    @Override
    public InputProvider getInputProvider() {
        return inputProviderProvider.get();
    }

    @Override
    public CookieStore getCookieStore() {
        return cookieStoreProvider.get();
    }

    @Override
    public CookieStore getPersistentCookieStore() {
        return persistentCookieStoreProvider.get();
    }

    @Override
    public NullSafeOps getNetworkUtils() {
        return networkUtilsProvider.get();
    }

    @Override
    public PhoneStateProvider getStringUtils() {
        return resourceUtilsProvider.get();
    }

    @Override
    public EventStream getAnalytics() {
        return analyticsProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
        return mainSchedulerProvider.get();
    }

    @Override
    public Handler getHandler() {
        return handlerProvider.get();
    }

    @Override
    public BitmapDecoder getFileUtils() {
        return fileUtilsProvider.get();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        return backgroundSchedulerProvider.get();
    }

    @Override
    public OnlineStatusProvider getIoExecutor() {
        return ioExecutorProvider.get();
    }

    @Override
    public ApolloRxExecutor getLocaleUtils() {
        return localeUtilsProvider.get();
    }

    @Override
    public ResourceProvider getUtils() {
        return utilsProvider.get();
    }

    @Override
    public CountryProvider getResourceUtils() {
        return networkStateProvider.get();
    }

    @Override
    public PlayerHolder getPreferenceStore() {
        return preferenceStoreProvider.get();
    }

    @Override
    public ErrorDialogProvider getLogger() {
        return loggerProvider.get();
    }

    public static final class Builder {

        private AppModule3 appComponent;

        private ApplicationModule applicationComponent;

        private SchedulerModule schedulerModule;

        private Builder() {
        }

        public AppComponent build() {
            Preconditions2.checkMustBeSet(appComponent, AppModule3.class);
            Preconditions2.checkMustBeSet(applicationComponent, ApplicationModule.class);

            if (schedulerModule == null) {

                this.schedulerModule = new SchedulerModule();
            }
            return new AppComponent6(appComponent, applicationComponent, schedulerModule);
        }

        public Builder setAppComponent(final AppModule3 appComponent) {
            Preconditions2.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder setUtilsModule(final ApplicationModule applicationComponent) {
            Preconditions2.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }
    }

}
