/*
 * Builds LessonPresenter instances for dependency injection. The factory keeps the settings module
 * and one Provider per dependency; get() resolves every provider once per call and passes the
 * results to createPresenter, which asks the module's provideLessonPresenter for the presenter and
 * hands it to Preconditions2.checkNonNullProvidesReturn before returning it. create builds the
 * factory from the same arguments as the constructor. The 27 dependencies appear in one fixed
 * order across the constructor, create, get, createPresenter and the module call, and all five
 * lists must change together when one is added or removed.
 */
package rosetta;

import javax.inject.Provider;

import rosetta.CourseListInteractor;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import rosetta.SessionRepository;
import com.galneno.domain.interactor.UserTypeInteractor;
import rosetta.VoiceSettingsLoader;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import rosetta.CoursesInteractor;
import com.galneno.ui.lessons.LessonCompletionGate;
import com.galneno.ui.lessons.LessonPresenter;
import com.galneno.ui.lessons.LessonsTutorialGate;

import rx.Scheduler;

public final class LessonPresenterFactory2 implements Factory<LessonPresenter> {
    /**
     * The module is stored as is, not behind a Provider, so every get() asks the same module
     * instance.
     */
    private final LessonSettingsModule module;
    /**
     * Both schedulers share the type Provider<Scheduler>, so swapping backgroundScheduler and
     * mainScheduler in any argument list still compiles; only their position keeps them apart.
     */
    private final Provider<Scheduler> backgroundScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OfflineModeGate> offlineModeGate;
    private final Provider<CourseListLoader> courseListLoader;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapper;
    private final Provider<ProgressStateInteractor> progressStateInteractor;
    private final Provider<CourseOverviewLoader> courseOverviewLoader;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoader;
    private final Provider<PhraseInfoLoader> phraseInfoLoader;
    private final Provider<PurchaseEligibilityUseCase> purchaseEligibilityUseCase;
    /**
     * This LoadCourseUseCase is the one imported from com.galneno.domain.interactor, because a
     * single-type import shadows the class of the same name in package rosetta.
     */
    private final Provider<LoadCourseUseCase> loadCourseUseCase;
    private final Provider<CourseListInteractor> courseListInteractor;
    private final Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper;
    private final Provider<CoursesInteractor> coursesInteractor;
    private final Provider<CourseUnlockInteractor> courseUnlockInteractor;
    private final Provider<GetPathByIdUseCase> getPathByIdUseCase;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<LessonCompletionGate> lessonCompletionGate;
    private final Provider<LessonsTutorialGate> lessonsTutorialGate;
    private final Provider<UserTypeInteractor> userTypeInteractor;
    /**
     * Named in full as rosetta.LoadCourseUseCase so it differs from the imported type held by
     * loadCourseUseCase.
     */
    private final Provider<rosetta.LoadCourseUseCase> courseProgressLoader;
    private final Provider<ProgressCompletableAdapter> progressCompletableAdapter;
    private final Provider<CourseLearningItemsProvider> courseLearningItemsProvider;
    private final Provider<CourseLessonLocator> courseLessonLocator;
    private final Provider<GetPathComponentsForChunking> getPathComponentsForChunking;
    private final Provider<CourseSectionsAvailability> courseSectionsAvailability;
    private final Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public LessonPresenterFactory2(LessonSettingsModule module, Provider<Scheduler> backgroundScheduler, Provider<Scheduler> mainScheduler, Provider<OfflineModeGate> offlineModeGate, Provider<CourseListLoader> courseListLoader, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<ProgressStateInteractor> progressStateInteractor, Provider<CourseOverviewLoader> courseOverviewLoader, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<PhraseInfoLoader> phraseInfoLoader, Provider<PurchaseEligibilityUseCase> purchaseEligibilityUseCase, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<CourseListInteractor> courseListInteractor, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<CoursesInteractor> coursesInteractor, Provider<CourseUnlockInteractor> courseUnlockInteractor, Provider<GetPathByIdUseCase> getPathByIdUseCase, Provider<SessionRepository> sessionRepository, Provider<LessonCompletionGate> lessonCompletionGate, Provider<LessonsTutorialGate> lessonsTutorialGate, Provider<UserTypeInteractor> userTypeInteractor, Provider<rosetta.LoadCourseUseCase> courseProgressLoader, Provider<ProgressCompletableAdapter> progressCompletableAdapter, Provider<CourseLearningItemsProvider> courseLearningItemsProvider, Provider<CourseLessonLocator> courseLessonLocator, Provider<GetPathComponentsForChunking> getPathComponentsForChunking, Provider<CourseSectionsAvailability> courseSectionsAvailability, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
        this.module = module;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.offlineModeGate = offlineModeGate;
        this.courseListLoader = courseListLoader;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.progressStateInteractor = progressStateInteractor;
        this.courseOverviewLoader = courseOverviewLoader;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.phraseInfoLoader = phraseInfoLoader;
        this.purchaseEligibilityUseCase = purchaseEligibilityUseCase;
        this.loadCourseUseCase = loadCourseUseCase;
        this.courseListInteractor = courseListInteractor;
        this.lessonsOverviewDataMapper = lessonsOverviewDataMapper;
        this.coursesInteractor = coursesInteractor;
        this.courseUnlockInteractor = courseUnlockInteractor;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.sessionRepository = sessionRepository;
        this.lessonCompletionGate = lessonCompletionGate;
        this.lessonsTutorialGate = lessonsTutorialGate;
        this.userTypeInteractor = userTypeInteractor;
        this.courseProgressLoader = courseProgressLoader;
        this.progressCompletableAdapter = progressCompletableAdapter;
        this.courseLearningItemsProvider = courseLearningItemsProvider;
        this.courseLessonLocator = courseLessonLocator;
        this.getPathComponentsForChunking = getPathComponentsForChunking;
        this.courseSectionsAvailability = courseSectionsAvailability;
        this.unlockedUnitLessonsUseCase = unlockedUnitLessonsUseCase;
    }

    @Override
    public LessonPresenter get() {
        // Calls get() on every provider, in field order, on each invocation; whether that yields
        // new or shared objects depends on each provider.
        return createPresenter(this.module, this.backgroundScheduler.get(), this.mainScheduler.get(), this.offlineModeGate.get(), this.courseListLoader.get(), this.languageRepositoryWrapper.get(), this.progressStateInteractor.get(), this.courseOverviewLoader.get(), this.voiceSettingsLoader.get(), this.phraseInfoLoader.get(), this.purchaseEligibilityUseCase.get(), this.loadCourseUseCase.get(), this.courseListInteractor.get(), this.lessonsOverviewDataMapper.get(), this.coursesInteractor.get(), this.courseUnlockInteractor.get(), this.getPathByIdUseCase.get(), this.sessionRepository.get(), this.lessonCompletionGate.get(), this.lessonsTutorialGate.get(), this.userTypeInteractor.get(), this.courseProgressLoader.get(), this.progressCompletableAdapter.get(), this.courseLearningItemsProvider.get(), this.courseLessonLocator.get(), this.getPathComponentsForChunking.get(), this.courseSectionsAvailability.get(), this.unlockedUnitLessonsUseCase.get());
    }

    /**
     * Static entry point with the constructor's exact parameter order.
     */
    public static LessonPresenterFactory2 create(LessonSettingsModule module, Provider<Scheduler> backgroundScheduler, Provider<Scheduler> mainScheduler, Provider<OfflineModeGate> offlineModeGate, Provider<CourseListLoader> courseListLoader, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<ProgressStateInteractor> progressStateInteractor, Provider<CourseOverviewLoader> courseOverviewLoader, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<PhraseInfoLoader> phraseInfoLoader, Provider<PurchaseEligibilityUseCase> purchaseEligibilityUseCase, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<CourseListInteractor> courseListInteractor, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<CoursesInteractor> coursesInteractor, Provider<CourseUnlockInteractor> courseUnlockInteractor, Provider<GetPathByIdUseCase> getPathByIdUseCase, Provider<SessionRepository> sessionRepository, Provider<LessonCompletionGate> lessonCompletionGate, Provider<LessonsTutorialGate> lessonsTutorialGate, Provider<UserTypeInteractor> userTypeInteractor, Provider<rosetta.LoadCourseUseCase> courseProgressLoader, Provider<ProgressCompletableAdapter> progressCompletableAdapter, Provider<CourseLearningItemsProvider> courseLearningItemsProvider, Provider<CourseLessonLocator> courseLessonLocator, Provider<GetPathComponentsForChunking> getPathComponentsForChunking, Provider<CourseSectionsAvailability> courseSectionsAvailability, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
        return new LessonPresenterFactory2(module, backgroundScheduler, mainScheduler, offlineModeGate, courseListLoader, languageRepositoryWrapper, progressStateInteractor, courseOverviewLoader, voiceSettingsLoader, phraseInfoLoader, purchaseEligibilityUseCase, loadCourseUseCase, courseListInteractor, lessonsOverviewDataMapper, coursesInteractor, courseUnlockInteractor, getPathByIdUseCase, sessionRepository, lessonCompletionGate, lessonsTutorialGate, userTypeInteractor, courseProgressLoader, progressCompletableAdapter, courseLearningItemsProvider, courseLessonLocator, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
    }

    /**
     * Works without a factory instance, taking already resolved dependencies; they go to
     * provideLessonPresenter in the order they arrive.
     */
    public static LessonPresenter createPresenter(LessonSettingsModule module, Scheduler backgroundScheduler, Scheduler mainScheduler, OfflineModeGate offlineModeGate, CourseListLoader courseListLoader, LanguageRepositoryWrapper languageRepositoryWrapper, ProgressStateInteractor progressStateInteractor, CourseOverviewLoader courseOverviewLoader, VoiceSettingsLoader voiceSettingsLoader, PhraseInfoLoader phraseInfoLoader, PurchaseEligibilityUseCase purchaseEligibilityUseCase, LoadCourseUseCase loadCourseUseCase, CourseListInteractor courseListInteractor, LessonsOverviewDataMapper lessonsOverviewDataMapper, CoursesInteractor coursesInteractor, CourseUnlockInteractor courseUnlockInteractor, GetPathByIdUseCase getPathByIdUseCase, SessionRepository sessionRepository, LessonCompletionGate lessonCompletionGate, LessonsTutorialGate lessonsTutorialGate, UserTypeInteractor userTypeInteractor, rosetta.LoadCourseUseCase courseProgressLoader, ProgressCompletableAdapter progressCompletableAdapter, CourseLearningItemsProvider courseLearningItemsProvider, CourseLessonLocator courseLessonLocator, GetPathComponentsForChunking getPathComponentsForChunking, CourseSectionsAvailability courseSectionsAvailability, UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
        LessonPresenter presenter = module.provideLessonPresenter(backgroundScheduler, mainScheduler, offlineModeGate, courseListLoader, languageRepositoryWrapper, progressStateInteractor, courseOverviewLoader, voiceSettingsLoader, phraseInfoLoader, purchaseEligibilityUseCase, loadCourseUseCase, courseListInteractor, lessonsOverviewDataMapper, coursesInteractor, courseUnlockInteractor, getPathByIdUseCase, sessionRepository, lessonCompletionGate, lessonsTutorialGate, userTypeInteractor, courseProgressLoader, progressCompletableAdapter, courseLearningItemsProvider, courseLessonLocator, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
        // The module's result passes through this check before the caller receives it.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
