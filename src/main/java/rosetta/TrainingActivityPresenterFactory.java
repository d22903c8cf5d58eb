/*
 * Injection factory that builds the presenter returned by PresenterModule.provideHomePresenter
 * from twelve dependencies. These are seven interactors and loaders, a LanguageRepositoryWrapper,
 * a ResourceProvider, a DeviceInfoProvider and two rx Schedulers. get() calls get on every
 * provider per call and passes the values to the static provideCoursePresenter.
 * provideCoursePresenter calls the module and runs the result through
 * Preconditions2.checkNonNullProvidesReturn. create only wraps the constructor, and the static
 * method can be used directly when the dependencies are already built.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import rx.Scheduler;

public final class TrainingActivityPresenterFactory implements Factory<SalesforceDialogs> {
    private final PresenterModule module;
    private final Provider<FilteredListLoader> filteredListLoader;
    private final Provider<UserTypeInteractor> userTypeInteractor;
    private final Provider<LabelInteractor> labelInteractor;
    private final Provider<UserInfoInteractor> userInfoInteractor;
    private final Provider<UserLoadInteractor> userLoadInteractor;
    private final Provider<AccountStatusLoader> accountStatusLoader;
    private final Provider<LanguageRepositoryWrapper> sessionManager;
    private final Provider<SubscriptionLoader> subscriptionLoader;
    private final Provider<ResourceProvider> utils;
    private final Provider<DeviceInfoProvider> settingsStore;
    /**
     * The two Scheduler providers share one type, so only position separates io from ui. The
     * constructor, create, provideCoursePresenter and provideHomePresenter all list io before ui,
     * and that order must stay the same across them.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;

    public TrainingActivityPresenterFactory(PresenterModule module, Provider<FilteredListLoader> filteredListLoader, Provider<UserTypeInteractor> userTypeInteractor, Provider<LabelInteractor> labelInteractor, Provider<UserInfoInteractor> userInfoInteractor, Provider<UserLoadInteractor> userLoadInteractor, Provider<AccountStatusLoader> accountStatusLoader, Provider<LanguageRepositoryWrapper> sessionManager, Provider<SubscriptionLoader> subscriptionLoader, Provider<ResourceProvider> utils, Provider<DeviceInfoProvider> settingsStore, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.module = module;
        this.filteredListLoader = filteredListLoader;
        this.userTypeInteractor = userTypeInteractor;
        this.labelInteractor = labelInteractor;
        this.userInfoInteractor = userInfoInteractor;
        this.userLoadInteractor = userLoadInteractor;
        this.accountStatusLoader = accountStatusLoader;
        this.sessionManager = sessionManager;
        this.subscriptionLoader = subscriptionLoader;
        this.utils = utils;
        this.settingsStore = settingsStore;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    /**
     * The parameters match the constructor one for one, in the same order.
     */
    public static TrainingActivityPresenterFactory create(PresenterModule module, Provider<FilteredListLoader> filteredListLoaderProvider, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<LabelInteractor> labelInteractorProvider, Provider<UserInfoInteractor> userInfoInteractorProvider, Provider<UserLoadInteractor> userLoadInteractorProvider, Provider<AccountStatusLoader> accountStatusLoaderProvider, Provider<LanguageRepositoryWrapper> sessionManagerProvider, Provider<SubscriptionLoader> subscriptionLoaderProvider, Provider<ResourceProvider> utilsProvider, Provider<DeviceInfoProvider> settingsStoreProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
        return new TrainingActivityPresenterFactory(module, filteredListLoaderProvider, userTypeInteractorProvider, labelInteractorProvider, userInfoInteractorProvider, userLoadInteractorProvider, accountStatusLoaderProvider, sessionManagerProvider, subscriptionLoaderProvider, utilsProvider, settingsStoreProvider, ioSchedulerProvider, uiSchedulerProvider);
    }

    public static SalesforceDialogs provideCoursePresenter(PresenterModule module, FilteredListLoader filteredListLoader, UserTypeInteractor userTypeInteractor, LabelInteractor labelInteractor, UserInfoInteractor userInfoInteractor, UserLoadInteractor userLoadInteractor, AccountStatusLoader accountStatusLoader, LanguageRepositoryWrapper sessionManager, SubscriptionLoader subscriptionLoader, ResourceProvider utils, DeviceInfoProvider settingsStore, Scheduler ioScheduler, Scheduler uiScheduler) {
        // Arguments reach the module in the constructor's order, without the module itself.
        SalesforceDialogs presenter = module.provideHomePresenter(filteredListLoader, userTypeInteractor, labelInteractor, userInfoInteractor, userLoadInteractor, accountStatusLoader, sessionManager, subscriptionLoader, utils, settingsStore, ioScheduler, uiScheduler);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public SalesforceDialogs get() {
        // All thirteen arguments are evaluated left to right before the call, so an exception from
        // any provider's get stops the build before the module is reached.
        return provideCoursePresenter(module, filteredListLoader.get(), userTypeInteractor.get(), labelInteractor.get(), userInfoInteractor.get(), userLoadInteractor.get(), accountStatusLoader.get(), sessionManager.get(), subscriptionLoader.get(), utils.get(), settingsStore.get(), ioScheduler.get(), uiScheduler.get());
    }
}
