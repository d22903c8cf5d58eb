/*
 * Dependency-injection factory that yields a LanguageSelectionStore from
 * FragmentModule.provideLanguageSelectionViewModel, feeding it two schedulers, an
 * OnlineStatusProvider and seventeen more collaborators. The constructor and create only store the
 * module and the twenty Providers, and nothing is resolved until get() runs. get() pulls one
 * instance from each Provider and forwards them all, in a fixed order, to the static
 * provideSelectLearningLanguagePresenter. Callers that already hold resolved objects can call that
 * static method directly and bypass the Providers entirely.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.ui.selectlearninglanguage.LanguageSelectionStore;

import rx.Scheduler;

public final class SelectLearningLanguagePresenterFactory implements Factory<LanguageSelectionStore> {
    /**
     * The module that builds the store is held directly rather than through a Provider, so every
     * get() asks this same module instance.
     */
    private final FragmentModule component;
    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler>, so only their position in
     * each argument list tells them apart. Swapping them anywhere in the constructor, create,
     * provide or get chain still compiles.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<UserCoursesInteractor> userCoursesInteractor;
    private final Provider<SupportedLanguagesInteractor> supportedLanguagesInteractor;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapper;
    private final Provider<UserCapabilityInteractor> userCapabilityInteractor;
    private final Provider<CourseInitializer> courseInitializer;
    private final Provider<CoursesInteractor> coursesInteractor;
    /**
     * Supplies a StopAllInteractor, which is forwarded as the tenth argument of
     * provideLanguageSelectionViewModel, right after coursesInteractor.
     */
    private final Provider<com.galneno.domain.interactor.StopAllInteractor> coursesRepository;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<LessonProgressInteractor> lessonProgressInteractor;
    private final Provider<PurchaseRestorer> purchaseRestorer;
    private final Provider<UserTypeInteractor> userTypeInteractor;
    private final Provider<OfflineLanguageSelector> offlineLanguageSelector;
    private final Provider<WelcomePacketUnlockUseCase> welcomePacketUnlockUseCase;
    private final Provider<IsUserNotInstitutionalInteractor> isUserNotInstitutionalInteractor;
    private final Provider<AnalyticsLogger2> analyticsLogger;
    /**
     * Supplies a LanguageViewModelMapper, which is forwarded next to last, between analyticsLogger
     * and languageOrderResolver.
     */
    private final Provider<LanguageViewModelMapper> languageSettingsStore;
    private final Provider<LanguageOrderResolver> languageOrderResolver;

    /**
     * Only stores references and invokes no Provider, so construction creates none of the
     * dependencies. Each dependency is obtained only when get() runs.
     */
    public SelectLearningLanguagePresenterFactory(FragmentModule component, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<UserCoursesInteractor> userCoursesInteractor, Provider<SupportedLanguagesInteractor> supportedLanguagesInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<UserCapabilityInteractor> userCapabilityInteractor, Provider<CourseInitializer> courseInitializer, Provider<CoursesInteractor> coursesInteractor, Provider<com.galneno.domain.interactor.StopAllInteractor> coursesRepository, Provider<SessionRepository> sessionRepository, Provider<LessonProgressInteractor> lessonProgressInteractor, Provider<PurchaseRestorer> purchaseRestorer, Provider<UserTypeInteractor> userTypeInteractor, Provider<OfflineLanguageSelector> offlineLanguageSelector, Provider<WelcomePacketUnlockUseCase> welcomePacketUnlockUseCase, Provider<IsUserNotInstitutionalInteractor> isUserNotInstitutionalInteractor, Provider<AnalyticsLogger2> analyticsLogger, Provider<LanguageViewModelMapper> languageSettingsStore, Provider<LanguageOrderResolver> languageOrderResolver) {
        this.component = component;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.userCoursesInteractor = userCoursesInteractor;
        this.supportedLanguagesInteractor = supportedLanguagesInteractor;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.userCapabilityInteractor = userCapabilityInteractor;
        this.courseInitializer = courseInitializer;
        this.coursesInteractor = coursesInteractor;
        this.coursesRepository = coursesRepository;
        this.sessionRepository = sessionRepository;
        this.lessonProgressInteractor = lessonProgressInteractor;
        this.purchaseRestorer = purchaseRestorer;
        this.userTypeInteractor = userTypeInteractor;
        this.offlineLanguageSelector = offlineLanguageSelector;
        this.welcomePacketUnlockUseCase = welcomePacketUnlockUseCase;
        this.isUserNotInstitutionalInteractor = isUserNotInstitutionalInteractor;
        this.analyticsLogger = analyticsLogger;
        this.languageSettingsStore = languageSettingsStore;
        this.languageOrderResolver = languageOrderResolver;
    }

    /**
     * Static entry point that forwards all twenty-one arguments to the constructor in the same
     * order, so its parameter order must stay identical to the constructor's.
     */
    public static SelectLearningLanguagePresenterFactory create(FragmentModule component, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<UserCoursesInteractor> userCoursesInteractor, Provider<SupportedLanguagesInteractor> supportedLanguagesInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<UserCapabilityInteractor> userCapabilityInteractor, Provider<CourseInitializer> courseInitializer, Provider<CoursesInteractor> coursesInteractor, Provider<com.galneno.domain.interactor.StopAllInteractor> coursesRepository, Provider<SessionRepository> sessionRepository, Provider<LessonProgressInteractor> lessonProgressInteractor, Provider<PurchaseRestorer> purchaseRestorer, Provider<UserTypeInteractor> userTypeInteractor, Provider<OfflineLanguageSelector> offlineLanguageSelector, Provider<WelcomePacketUnlockUseCase> welcomePacketUnlockUseCase, Provider<IsUserNotInstitutionalInteractor> isUserNotInstitutionalInteractor, Provider<AnalyticsLogger2> analyticsLogger, Provider<LanguageViewModelMapper> languageSettingsStore, Provider<LanguageOrderResolver> languageOrderResolver) {
        return new SelectLearningLanguagePresenterFactory(component, ioScheduler, mainScheduler, onlineStatusProvider, userCoursesInteractor, supportedLanguagesInteractor, languageRepositoryWrapper, userCapabilityInteractor, courseInitializer, coursesInteractor, coursesRepository, sessionRepository, lessonProgressInteractor, purchaseRestorer, userTypeInteractor, offlineLanguageSelector, welcomePacketUnlockUseCase, isUserNotInstitutionalInteractor, analyticsLogger, languageSettingsStore, languageOrderResolver);
    }

    /**
     * Shared by get() and by direct callers. All construction of the store happens in the module,
     * and this method adds only the Preconditions2 check on the returned store.
     */
    public static LanguageSelectionStore provideSelectLearningLanguagePresenter(FragmentModule component, Scheduler ioScheduler, Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider, UserCoursesInteractor userCoursesInteractor, SupportedLanguagesInteractor supportedLanguagesInteractor, LanguageRepositoryWrapper languageRepositoryWrapper, UserCapabilityInteractor userCapabilityInteractor, CourseInitializer courseInitializer, CoursesInteractor coursesInteractor, com.galneno.domain.interactor.StopAllInteractor coursesRepository, SessionRepository sessionRepository, LessonProgressInteractor lessonProgressInteractor, PurchaseRestorer purchaseRestorer, UserTypeInteractor userTypeInteractor, OfflineLanguageSelector offlineLanguageSelector, WelcomePacketUnlockUseCase welcomePacketUnlockUseCase, IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor, AnalyticsLogger2 analyticsLogger, LanguageViewModelMapper languageSettingsStore, LanguageOrderResolver languageOrderResolver) {
        // Arguments are positional and follow this method's own parameter order. Because most
        // parameters have distinct types, a misordering usually fails to compile, except between
        // the two Scheduler arguments.
        LanguageSelectionStore languageSelectionStore = component.provideLanguageSelectionViewModel(ioScheduler, mainScheduler, onlineStatusProvider, userCoursesInteractor, supportedLanguagesInteractor, languageRepositoryWrapper, userCapabilityInteractor, courseInitializer, coursesInteractor, coursesRepository, sessionRepository, lessonProgressInteractor, purchaseRestorer, userTypeInteractor, offlineLanguageSelector, welcomePacketUnlockUseCase, isUserNotInstitutionalInteractor, analyticsLogger, languageSettingsStore, languageOrderResolver);
        Preconditions2.checkNonNullProvidesReturn(languageSelectionStore);
        return languageSelectionStore;
    }

    @Override
    public LanguageSelectionStore get() {
        // Each call invokes all twenty Providers exactly once, left to right as Java evaluates
        // arguments, before the module is asked for a store. Whether repeated get() calls return
        // fresh instances depends on those Providers and the module, not on this class.
        return provideSelectLearningLanguagePresenter(this.component, this.ioScheduler.get(), this.mainScheduler.get(), this.onlineStatusProvider.get(), this.userCoursesInteractor.get(), this.supportedLanguagesInteractor.get(), this.languageRepositoryWrapper.get(), this.userCapabilityInteractor.get(), this.courseInitializer.get(), this.coursesInteractor.get(), this.coursesRepository.get(), this.sessionRepository.get(), this.lessonProgressInteractor.get(), this.purchaseRestorer.get(), this.userTypeInteractor.get(), this.offlineLanguageSelector.get(), this.welcomePacketUnlockUseCase.get(), this.isUserNotInstitutionalInteractor.get(), this.analyticsLogger.get(), this.languageSettingsStore.get(), this.languageOrderResolver.get());
    }
}
