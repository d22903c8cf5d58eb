/*
 * Builds a SettingsDataStore on demand. get resolves seventeen injected providers, then passes
 * their instances and the fragment module to the static provideSettingsDataStore. That method
 * calls the module's provideLearningPlanViewModel and runs a non-null check on the result before
 * returning it. create mirrors the constructor as a static entry point. No state is shared between
 * calls apart from the stored module and providers.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.SettingsListLoader;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import rx.Scheduler;

/**
 * Produces SettingsDataStore, although the module method it calls is provideLearningPlanViewModel;
 * follow the types rather than the names.
 */
public final class ReviewPresenterProvider implements Factory<SettingsDataStore> {
    /**
     * Stored directly rather than behind a Provider, so every get goes through this same module.
     */
    private final FragmentModule module;
    /**
     * ioScheduler and uiScheduler share one type and are told apart only by position, so swapping
     * them compiles but misroutes work.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<Authenticator> userProvider;
    private final Provider<SettingsListLoader> lessonInteractorProvider;
    private final Provider<ItemFactory> sessionProvider;
    private final Provider<LanguageRepositoryWrapper> eventBusProvider;
    private final Provider<SupportedLanguagesInteractor> progressInteractorProvider;
    private final Provider<LanguageViewModelMapper> audioInteractorProvider;
    /**
     * This LabelInteractor reaches provideSettingsDataStore as the parameter named preferences.
     */
    private final Provider<LabelInteractor> settingsProvider;
    private final Provider<ProfileNameLoader> speechInteractorProvider;
    private final Provider<CurrentUserNameInteractor> scoreInteractorProvider;
    /**
     * This OnlineStatusProvider reaches provideSettingsDataStore as onlineStatusProvider, not as
     * the parameter named preferences.
     */
    private final Provider<OnlineStatusProvider> preferencesProvider;
    private final Provider<PurchaseRestorer> courseProvider;
    private final Provider<LearningItemLoader> reviewProvider;
    private final Provider<ActiveUserUseCase> timerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<LanguageOrderResolver> analyticsProvider;

    /**
     * Each provider is matched to its field by position only. When adding or removing a
     * dependency, the constructor, create, get and provideSettingsDataStore must all change
     * together and in the same order.
     */
    public ReviewPresenterProvider(
            FragmentModule module,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> uiScheduler,
            Provider<Authenticator> userProvider,
            Provider<SettingsListLoader> lessonInteractorProvider,
            Provider<ItemFactory> sessionProvider,
            Provider<LanguageRepositoryWrapper> eventBusProvider,
            Provider<SupportedLanguagesInteractor> progressInteractorProvider,
            Provider<LanguageViewModelMapper> audioInteractorProvider,
            Provider<LabelInteractor> settingsProvider,
            Provider<ProfileNameLoader> speechInteractorProvider,
            Provider<CurrentUserNameInteractor> scoreInteractorProvider,
            Provider<OnlineStatusProvider> preferencesProvider,
            Provider<PurchaseRestorer> courseProvider,
            Provider<LearningItemLoader> reviewProvider,
            Provider<ActiveUserUseCase> timerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<LanguageOrderResolver> analyticsProvider) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.userProvider = userProvider;
        this.lessonInteractorProvider = lessonInteractorProvider;
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.progressInteractorProvider = progressInteractorProvider;
        this.audioInteractorProvider = audioInteractorProvider;
        this.settingsProvider = settingsProvider;
        this.speechInteractorProvider = speechInteractorProvider;
        this.scoreInteractorProvider = scoreInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.courseProvider = courseProvider;
        this.reviewProvider = reviewProvider;
        this.timerProvider = timerProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SettingsDataStore get() {
        // Every call resolves all seventeen providers eagerly, in parameter order, before the
        // module is consulted. A provider that throws aborts the whole construction.
        return provideSettingsDataStore(
                module,
                ioScheduler.get(),
                uiScheduler.get(),
                userProvider.get(),
                lessonInteractorProvider.get(),
                sessionProvider.get(),
                eventBusProvider.get(),
                progressInteractorProvider.get(),
                audioInteractorProvider.get(),
                settingsProvider.get(),
                speechInteractorProvider.get(),
                scoreInteractorProvider.get(),
                preferencesProvider.get(),
                courseProvider.get(),
                reviewProvider.get(),
                timerProvider.get(),
                resourceProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Static counterpart to the constructor that takes the same arguments in the same order.
     */
    public static ReviewPresenterProvider create(
            FragmentModule module,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> uiScheduler,
            Provider<Authenticator> userProvider,
            Provider<SettingsListLoader> lessonInteractorProvider,
            Provider<ItemFactory> sessionProvider,
            Provider<LanguageRepositoryWrapper> eventBusProvider,
            Provider<SupportedLanguagesInteractor> progressInteractorProvider,
            Provider<LanguageViewModelMapper> audioInteractorProvider,
            Provider<LabelInteractor> settingsProvider,
            Provider<ProfileNameLoader> speechInteractorProvider,
            Provider<CurrentUserNameInteractor> scoreInteractorProvider,
            Provider<OnlineStatusProvider> preferencesProvider,
            Provider<PurchaseRestorer> courseProvider,
            Provider<LearningItemLoader> reviewProvider,
            Provider<ActiveUserUseCase> timerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<LanguageOrderResolver> analyticsProvider) {
        return new ReviewPresenterProvider(
                module,
                ioScheduler,
                uiScheduler,
                userProvider,
                lessonInteractorProvider,
                sessionProvider,
                eventBusProvider,
                progressInteractorProvider,
                audioInteractorProvider,
                settingsProvider,
                speechInteractorProvider,
                scoreInteractorProvider,
                preferencesProvider,
                courseProvider,
                reviewProvider,
                timerProvider,
                resourceProvider,
                analyticsProvider);
    }

    /**
     * Static and taking already-resolved instances, so it can build the data store without a
     * factory instance.
     */
    public static SettingsDataStore provideSettingsDataStore(
            FragmentModule module,
            Scheduler ioScheduler,
            Scheduler uiScheduler,
            Authenticator user,
            SettingsListLoader interactor,
            ItemFactory session,
            LanguageRepositoryWrapper eventBus,
            SupportedLanguagesInteractor progress,
            LanguageViewModelMapper audio,
            LabelInteractor preferences,
            ProfileNameLoader speech,
            CurrentUserNameInteractor score,
            OnlineStatusProvider onlineStatusProvider,
            PurchaseRestorer purchase,
            LearningItemLoader review,
            ActiveUserUseCase timer,
            ResourceProvider resources,
            LanguageOrderResolver analytics) {
        // The module is the receiver, not an argument; the other seventeen values are passed
        // through in the order they arrived.
        SettingsDataStore dataStore = module.provideLearningPlanViewModel(
                ioScheduler,
                uiScheduler,
                user,
                interactor,
                session,
                eventBus,
                progress,
                audio,
                preferences,
                speech,
                score,
                onlineStatusProvider,
                purchase,
                review,
                timer,
                resources,
                analytics);
        // The module's result passes this non-null check before it is returned.
        Preconditions2.checkNonNullProvidesReturn(dataStore);
        return dataStore;
    }
}
