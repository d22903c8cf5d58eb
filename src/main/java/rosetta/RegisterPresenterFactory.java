/*
 * Dependency-injection factory for RegisterPresenter. It keeps a FragmentModule and nineteen
 * javax.inject providers, and each get() resolves all of them and passes the values to the
 * module's provideRegisterPresenter. The static create wraps the constructor, and the static
 * provideRegisterPresenter performs the module call without a factory instance. The constructor,
 * create, provideRegisterPresenter and the module method share one parameter order, which differs
 * from the field declaration order, so any change to the wiring must follow parameter positions
 * and types.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.KeyboardWatcher;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.ui.register.RegisterPresenter;

import rx.Scheduler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<ActivityRouter> courseNavigatorProvider;
    private final Provider<DeviceFeatures> deviceStringsProvider;
    private final Provider<AnalyticsTracker2> eventTrackerProvider;
    private final Provider<ErrorMessageResolver> eventTrackingHelperProvider;
    private final Provider<FirebaseConfigProvider> firebaseConfigProvider;
    private final Provider<EmailValidator> loginUseCaseProvider;
    /**
     * Not wrapped in a Provider, so the same module instance builds the presenter on every get()
     * call.
     */
    private final FragmentModule module;
    private final Provider<PlayerHolder> multiMediaPlayerHolderProvider;
    private final Provider<TextSpanFormatter> networkConnectionCheckerProvider;
    private final Provider<KeyboardWatcher> resourceRouterProvider;
    private final Provider<ResourceProvider> resourceWrapperProvider;
    private final Provider<SessionRepository> sharedPreferencesRepositoryProvider;
    private final Provider<AnalyticsLogger2> crashReporterProvider;
    /**
     * This and uiSchedulerProvider have the same type, so only position keeps them apart. This one
     * comes from the fifth constructor argument and feeds the scheduler parameter, while
     * uiSchedulerProvider comes from the sixth and feeds scheduler2. Swapping them compiles but
     * hands the presenter the other scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<SessionView> sessionSettingsProvider;
    private final Provider<PhoneStateProvider> telephonyManagerManagerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<RetryScheduler> unitProgressSchedulerProvider;
    private final Provider<OnlineStatusProvider> userProgressSchedulerProvider;
    /**
     * Supplies the AnalyticsTracker argument, while eventTrackerProvider supplies
     * AnalyticsTracker2. Because these are distinct types, the compiler rejects a swap between the
     * two.
     */
    private final Provider<AnalyticsTracker> vKeyTimerProvider;

    /**
     * Only stores the providers; nothing is resolved here, so a provider that fails will fail only
     * when get() runs. The parameter order here is the one every other member of the class
     * follows.
     */
    public RegisterPresenterFactory(FragmentModule fragmentModule,
        Provider<SessionView> provider,
        Provider<OnlineStatusProvider> provider2,
        Provider<KeyboardWatcher> provider3,
        Provider<DeviceFeatures> provider4,
        Provider<Scheduler> provider5,
        Provider<Scheduler> provider6,
        Provider<ActivityRouter> provider7,
        Provider<PlayerHolder> provider8,
        Provider<TextSpanFormatter> provider9,
        Provider<RetryScheduler> provider10,
        Provider<ResourceProvider> provider11,
        Provider<SessionRepository> provider12,
        Provider<AnalyticsTracker> provider13,
        Provider<PhoneStateProvider> provider14,
        Provider<AnalyticsLogger2> provider15,
        Provider<AnalyticsTracker2> provider16,
        Provider<EmailValidator> provider17,
        Provider<ErrorMessageResolver> provider18,
        Provider<FirebaseConfigProvider> provider19) {
        this.module = fragmentModule;
        this.sessionSettingsProvider = provider;
        this.userProgressSchedulerProvider = provider2;
        this.resourceRouterProvider = provider3;
        this.deviceStringsProvider = provider4;
        this.ioSchedulerProvider = provider5;
        this.uiSchedulerProvider = provider6;
        this.courseNavigatorProvider = provider7;
        this.multiMediaPlayerHolderProvider = provider8;
        this.networkConnectionCheckerProvider = provider9;
        this.unitProgressSchedulerProvider = provider10;
        this.resourceWrapperProvider = provider11;
        this.sharedPreferencesRepositoryProvider = provider12;
        this.vKeyTimerProvider = provider13;
        this.telephonyManagerManagerProvider = provider14;
        this.crashReporterProvider = provider15;
        this.eventTrackerProvider = provider16;
        this.loginUseCaseProvider = provider17;
        this.eventTrackingHelperProvider = provider18;
        this.firebaseConfigProvider = provider19;
    }

    /**
     * Forwards all twenty arguments unchanged and in the same order to the constructor.
     */
    public static RegisterPresenterFactory create(FragmentModule fragmentModule,
        Provider<SessionView> provider,
        Provider<OnlineStatusProvider> provider2,
        Provider<KeyboardWatcher> provider3,
        Provider<DeviceFeatures> provider4,
        Provider<Scheduler> provider5,
        Provider<Scheduler> provider6,
        Provider<ActivityRouter> provider7,
        Provider<PlayerHolder> provider8,
        Provider<TextSpanFormatter> provider9,
        Provider<RetryScheduler> provider10,
        Provider<ResourceProvider> provider11,
        Provider<SessionRepository> provider12,
        Provider<AnalyticsTracker> provider13,
        Provider<PhoneStateProvider> provider14,
        Provider<AnalyticsLogger2> provider15,
        Provider<AnalyticsTracker2> provider16,
        Provider<EmailValidator> provider17,
        Provider<ErrorMessageResolver> provider18,
        Provider<FirebaseConfigProvider> provider19) {
        return new RegisterPresenterFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Builds a presenter from already-resolved values, so it needs no factory instance. Each value
     * keeps the position of its provider in the constructor.
     */
    public static RegisterPresenter provideRegisterPresenter(FragmentModule fragmentModule,
        SessionView sessionView,
        OnlineStatusProvider onlineStatusProvider,
        KeyboardWatcher keyboardWatcher,
        DeviceFeatures deviceFeatures,
        Scheduler scheduler,
        Scheduler scheduler2,
        ActivityRouter courseNavigator,
        PlayerHolder multiMediaPlayerHolder,
        TextSpanFormatter textSpanFormatter,
        RetryScheduler unitProgressScheduler,
        ResourceProvider resourceWrapper,
        SessionRepository sharedPreferencesRepository,
        AnalyticsTracker vKeyTimer,
        PhoneStateProvider phoneStateProvider,
        AnalyticsLogger2 crashReporter,
        AnalyticsTracker2 eventTracker,
        EmailValidator loginUseCase,
        ErrorMessageResolver eventTrackingHelper,
        FirebaseConfigProvider firebaseConfigProvider) {
        // The nineteen values go to the module positionally. Reordering the two Scheduler
        // arguments would still compile, while most other reorderings would break on type.
        RegisterPresenter provideRegisterPresenter = fragmentModule.provideRegisterPresenter(
            sessionView, onlineStatusProvider, keyboardWatcher, deviceFeatures, scheduler,
            scheduler2, courseNavigator, multiMediaPlayerHolder, textSpanFormatter,
            unitProgressScheduler, resourceWrapper, sharedPreferencesRepository, vKeyTimer,
            phoneStateProvider, crashReporter, eventTracker, loginUseCase, eventTrackingHelper,
            firebaseConfigProvider);
        // The module's result is handed to this check before the presenter reaches any caller.
        Preconditions2.checkNonNullProvidesReturn(
            provideRegisterPresenter);
        return provideRegisterPresenter;
    }

    @Override
    public RegisterPresenter get() {
        // Calls each of the nineteen providers once per invocation, in constructor order, then
        // delegates to provideRegisterPresenter. Whether each dependency is new or shared is
        // decided by its provider.
        return provideRegisterPresenter(this.module, this.sessionSettingsProvider.get(), this.userProgressSchedulerProvider.get(), this.resourceRouterProvider.get(), this.deviceStringsProvider.get(), this.ioSchedulerProvider.get(), this.uiSchedulerProvider.get(), this.courseNavigatorProvider.get(), this.multiMediaPlayerHolderProvider.get(), this.networkConnectionCheckerProvider.get(), this.unitProgressSchedulerProvider.get(), this.resourceWrapperProvider.get(), this.sharedPreferencesRepositoryProvider.get(), this.vKeyTimerProvider.get(), this.telephonyManagerManagerProvider.get(), this.crashReporterProvider.get(), this.eventTrackerProvider.get(), this.loginUseCaseProvider.get(), this.eventTrackingHelperProvider.get(), this.firebaseConfigProvider.get());
    }
}
