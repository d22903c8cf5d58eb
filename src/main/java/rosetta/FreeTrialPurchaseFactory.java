/*
 * Dependency-injection factory that builds a FreeTrialPurchaseViewModel. It resolves twenty-one
 * Providers and hands their values, in a fixed order, to
 * FragmentModule.provideFreeTrialPurchaseViewModel. The instance path is get, which calls each
 * Provider and then the static provideInstance. provideInstance can also be called directly with
 * values that are already resolved, and create only forwards to the constructor.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel;

public final class FreeTrialPurchaseFactory implements Factory<FreeTrialPurchaseViewModel> {
    /**
     * The module is held directly, not through a Provider, so the same module builds every view
     * model this factory returns.
     */
    private final FragmentModule module;
    /**
     * ioScheduler and uiScheduler are both Provider<Scheduler>, so swapping them in any argument
     * list still compiles. Only their position tells them apart.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<OnlineStatusProvider> appState;
    private final Provider<ServiceSession> userSession;
    /**
     * From here on, many field names do not match the types they hold. For example,
     * purchaseTracker is a LearningSessionManager, navigator a LanguageRepositoryWrapper and
     * stringProvider a FreeTrialEligibilityChecker. Go by the type when wiring.
     */
    private final Provider<LearningSessionManager> purchaseTracker;
    private final Provider<VerifyPurchaseUseCase> purchaseInteractor;
    private final Provider<RestartSessionAfterPurchaseUseCase> priceInteractor;
    private final Provider<Resolver> currencyInteractor;
    private final Provider<PurchaseVerificationStore> languageInteractor;
    private final Provider<LanguageRepositoryWrapper> navigator;
    private final Provider<CourseStatusLoader> trialInteractor;
    private final Provider<PurchasedSkuDetailsUseCase> restoreInteractor;
    private final Provider<SubscriptionUtils> productInteractor;
    private final Provider<LanguagePurchaseMapper> languageSelector;
    private final Provider<CanUseTrainingPlanUseCase> networkMonitor;
    private final Provider<CurrentUserNameInteractor> courseInteractor;
    private final Provider<ProfileNameLoader> loginInteractor;
    private final Provider<LanguageEnabledChecker> accountInteractor;
    private final Provider<SkuFilterProvider> resourceProvider;
    private final Provider<FreeTrialEligibilityChecker> stringProvider;
    private final Provider<GetRowProductOfferingExperimentUseCase> dialogProvider;

    /**
     * The constructor only stores the Providers and calls none of them, so dependencies are
     * resolved later, once per get.
     */
    public FreeTrialPurchaseFactory(FragmentModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> appState, Provider<ServiceSession> userSession, Provider<LearningSessionManager> purchaseTracker, Provider<VerifyPurchaseUseCase> purchaseInteractor, Provider<RestartSessionAfterPurchaseUseCase> priceInteractor, Provider<Resolver> currencyInteractor, Provider<PurchaseVerificationStore> languageInteractor, Provider<LanguageRepositoryWrapper> navigator, Provider<CourseStatusLoader> trialInteractor, Provider<PurchasedSkuDetailsUseCase> restoreInteractor, Provider<SubscriptionUtils> productInteractor, Provider<LanguagePurchaseMapper> languageSelector, Provider<CanUseTrainingPlanUseCase> networkMonitor, Provider<CurrentUserNameInteractor> courseInteractor, Provider<ProfileNameLoader> loginInteractor, Provider<LanguageEnabledChecker> accountInteractor, Provider<SkuFilterProvider> resourceProvider, Provider<FreeTrialEligibilityChecker> stringProvider, Provider<GetRowProductOfferingExperimentUseCase> dialogProvider) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.appState = appState;
        this.userSession = userSession;
        this.purchaseTracker = purchaseTracker;
        this.purchaseInteractor = purchaseInteractor;
        this.priceInteractor = priceInteractor;
        this.currencyInteractor = currencyInteractor;
        this.languageInteractor = languageInteractor;
        this.navigator = navigator;
        this.trialInteractor = trialInteractor;
        this.restoreInteractor = restoreInteractor;
        this.productInteractor = productInteractor;
        this.languageSelector = languageSelector;
        this.networkMonitor = networkMonitor;
        this.courseInteractor = courseInteractor;
        this.loginInteractor = loginInteractor;
        this.accountInteractor = accountInteractor;
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
        this.dialogProvider = dialogProvider;
    }

    /**
     * Static entry that only calls the constructor with the same arguments in the same order.
     */
    public static FreeTrialPurchaseFactory create(FragmentModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> appState, Provider<ServiceSession> userSession, Provider<LearningSessionManager> purchaseTracker, Provider<VerifyPurchaseUseCase> purchaseInteractor, Provider<RestartSessionAfterPurchaseUseCase> priceInteractor, Provider<Resolver> currencyInteractor, Provider<PurchaseVerificationStore> languageInteractor, Provider<LanguageRepositoryWrapper> navigator, Provider<CourseStatusLoader> trialInteractor, Provider<PurchasedSkuDetailsUseCase> restoreInteractor, Provider<SubscriptionUtils> productInteractor, Provider<LanguagePurchaseMapper> languageSelector, Provider<CanUseTrainingPlanUseCase> networkMonitor, Provider<CurrentUserNameInteractor> courseInteractor, Provider<ProfileNameLoader> loginInteractor, Provider<LanguageEnabledChecker> accountInteractor, Provider<SkuFilterProvider> resourceProvider, Provider<FreeTrialEligibilityChecker> stringProvider, Provider<GetRowProductOfferingExperimentUseCase> dialogProvider) {
        return new FreeTrialPurchaseFactory(module, ioScheduler, uiScheduler, appState, userSession, purchaseTracker, purchaseInteractor, priceInteractor, currencyInteractor, languageInteractor, navigator, trialInteractor, restoreInteractor, productInteractor, languageSelector, networkMonitor, courseInteractor, loginInteractor, accountInteractor, resourceProvider, stringProvider, dialogProvider);
    }

    /**
     * Takes values that are already resolved, so callers can build a view model without Providers
     * or a factory instance.
     */
    public static FreeTrialPurchaseViewModel provideInstance(FragmentModule module, Scheduler ioScheduler, Scheduler uiScheduler, OnlineStatusProvider appState, ServiceSession userSession, LearningSessionManager purchaseTracker, VerifyPurchaseUseCase purchaseInteractor, RestartSessionAfterPurchaseUseCase priceInteractor, Resolver currencyInteractor, PurchaseVerificationStore languageInteractor, LanguageRepositoryWrapper navigator, CourseStatusLoader trialInteractor, PurchasedSkuDetailsUseCase restoreInteractor, SubscriptionUtils productInteractor, LanguagePurchaseMapper languageSelector, CanUseTrainingPlanUseCase networkMonitor, CurrentUserNameInteractor courseInteractor, ProfileNameLoader loginInteractor, LanguageEnabledChecker accountInteractor, SkuFilterProvider resourceProvider, FreeTrialEligibilityChecker stringProvider, GetRowProductOfferingExperimentUseCase dialogProvider) {
        // The arguments follow provideInstance's parameter order, with module as the receiver. A
        // mix-up between the two same-typed Scheduler parameters would silently swap io and ui.
        FreeTrialPurchaseViewModel viewModel = module.provideFreeTrialPurchaseViewModel(ioScheduler, uiScheduler, appState, userSession, purchaseTracker, purchaseInteractor, priceInteractor, currencyInteractor, languageInteractor, navigator, trialInteractor, restoreInteractor, productInteractor, languageSelector, networkMonitor, courseInteractor, loginInteractor, accountInteractor, resourceProvider, stringProvider, dialogProvider);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn, and the same
        // reference is then returned without any substitute.
        Preconditions2.checkNonNullProvidesReturn(viewModel);
        return viewModel;
    }

    @Override
    public FreeTrialPurchaseViewModel get() {
        // Every call invokes all twenty-one Providers again and asks the module again. Whether two
        // calls share objects depends on those Providers and on the module, not on this factory.
        return provideInstance(this.module, this.ioScheduler.get(), this.uiScheduler.get(), this.appState.get(), this.userSession.get(), this.purchaseTracker.get(), this.purchaseInteractor.get(), this.priceInteractor.get(), this.currencyInteractor.get(), this.languageInteractor.get(), this.navigator.get(), this.trialInteractor.get(), this.restoreInteractor.get(), this.productInteractor.get(), this.languageSelector.get(), this.networkMonitor.get(), this.courseInteractor.get(), this.loginInteractor.get(), this.accountInteractor.get(), this.resourceProvider.get(), this.stringProvider.get(), this.dialogProvider.get());
    }
}
