/*
 * Builds a ResultModel from a FragmentModule and thirty-five javax.inject Providers. The static
 * create method forwards providers to the constructor, which stores each one in a field. get()
 * resolves every field in declaration order and passes the values to the static createPresenter,
 * which calls the module's provideLearningViewModel and returns its result after a Preconditions2
 * check. The constructor, create, createPresenter and the module call all use the same parameter
 * order, and nothing is cached, so each get() repeats the whole resolution.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.units.UnitMapper;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holds no ResultModel itself; it keeps only the inputs needed to build one on request.
 */
public final class LearningViewModelFactory implements Factory<ResultModel> {
    /**
     * Stored as a plain reference rather than a Provider, so every get() calls
     * provideLearningViewModel on this same module instance.
     */
    private final FragmentModule module;
    /**
     * The two Scheduler providers are the only ones that share a type. Swapping ioScheduler and
     * uiScheduler anywhere in the argument chain would still compile and would silently exchange
     * their roles in the built model.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    /**
     * Each Provider field is resolved lazily: nothing is fetched at construction, and get() asks
     * every one again. Whether a dependency is shared or fresh per call therefore depends on the
     * provider, not on this class.
     */
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepository;
    private final Provider<CourseLessonLoader> courseLessonLoader;
    private final Provider<UserTypeInteractor> userTypeInteractor;
    private final Provider<ProgressStateInteractor> progressStateInteractor;
    private final Provider<HintStore> hintStore;
    private final Provider<UnitMapper> unitMapper;
    private final Provider<CollectionHelper> collectionHelper;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoader;
    private final Provider<UserTokenInteractor> userTokenInteractor;
    private final Provider<SubscriptionLoader> subscriptionLoader;
    private final Provider<CourseModelOperations> courseModelOperations;
    private final Provider<CourseUnitsInteractor> courseUnitsInteractor;
    private final Provider<CompletableAdapter3> completableAdapter;
    private final Provider<AudioPlayer2> audioPlayer;
    private final Provider<CoursesInteractor> coursesInteractor;
    private final Provider<LoadCourseUseCase> loadCourseUseCase;
    private final Provider<ProgressCompletableAdapter> progressCompletableAdapter;
    /**
     * Holds a LanguageViewModelMapper provider; as the twenty-first provider, it fills the
     * learningPlanRepository parameter of createPresenter.
     */
    private final Provider<LanguageViewModelMapper> learningPlanRepository;
    private final Provider<CourseAvailabilityInteractor> courseAvailabilityInteractor;
    private final Provider<LessonZeroDescriptorLoader> lessonZeroDescriptorLoader;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<CourseUnlockInteractor> courseUnlockInteractor;
    private final Provider<CourseListInteractor> courseListInteractor;
    private final Provider<SearchTermsUseCase> searchTermsUseCase;
    private final Provider<UserCapabilityInteractor> userCapabilityInteractor;
    private final Provider<LanguageEnabledChecker> languageEnabledChecker;
    private final Provider<UserInfoInteractor> userInfoInteractor;
    private final Provider<TryTrainingPlanVisibilityUseCase> tryTrainingPlanVisibilityUseCase;
    private final Provider<IsUserNotInstitutionalInteractor> isUserNotInstitutionalInteractor;
    private final Provider<FluberSignInStatus> fluberSignInStatus;
    private final Provider<LanguageHintEligibilityUseCase> languageHintEligibilityUseCase;
    /**
     * Last of the thirty-five providers; it matches provider35 in create and the final argument of
     * provideLearningViewModel.
     */
    private final Provider<UnitProgressMapper> unitProgressMapper;
    
    /**
     * Stores each argument unchanged and calls no Provider. There is no null check, so a null
     * Provider is accepted here and only fails when get() dereferences it.
     */
    public LearningViewModelFactory(final FragmentModule module, final Provider<Scheduler> ioScheduler, final Provider<Scheduler> uiScheduler, final Provider<OnlineStatusProvider> onlineStatusProvider, final Provider<LanguageRepositoryWrapper> languageRepository, final Provider<CourseLessonLoader> courseLessonLoader, final Provider<UserTypeInteractor> userTypeInteractor, final Provider<ProgressStateInteractor> progressStateInteractor, final Provider<HintStore> hintStore, final Provider<UnitMapper> unitMapper, final Provider<CollectionHelper> collectionHelper, final Provider<VoiceSettingsLoader> voiceSettingsLoader, final Provider<UserTokenInteractor> userTokenInteractor, final Provider<SubscriptionLoader> subscriptionLoader, final Provider<CourseModelOperations> courseModelOperations, final Provider<CourseUnitsInteractor> courseUnitsInteractor, final Provider<CompletableAdapter3> completableAdapter, final Provider<AudioPlayer2> audioPlayer, final Provider<CoursesInteractor> coursesInteractor, final Provider<LoadCourseUseCase> loadCourseUseCase, final Provider<ProgressCompletableAdapter> progressCompletableAdapter, final Provider<LanguageViewModelMapper> learningPlanRepository, final Provider<CourseAvailabilityInteractor> courseAvailabilityInteractor, final Provider<LessonZeroDescriptorLoader> lessonZeroDescriptorLoader, final Provider<SessionRepository> sessionRepository, final Provider<CourseUnlockInteractor> courseUnlockInteractor, final Provider<CourseListInteractor> courseListInteractor, final Provider<SearchTermsUseCase> searchTermsUseCase, final Provider<UserCapabilityInteractor> userCapabilityInteractor, final Provider<LanguageEnabledChecker> languageEnabledChecker, final Provider<UserInfoInteractor> userInfoInteractor, final Provider<TryTrainingPlanVisibilityUseCase> tryTrainingPlanVisibilityUseCase, final Provider<IsUserNotInstitutionalInteractor> isUserNotInstitutionalInteractor, final Provider<FluberSignInStatus> fluberSignInStatus, final Provider<LanguageHintEligibilityUseCase> languageHintEligibilityUseCase, final Provider<UnitProgressMapper> unitProgressMapper) {
        // Assignments follow the constructor parameter order one to one, and both create and get()
        // depend on this pairing.
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.languageRepository = languageRepository;
        this.courseLessonLoader = courseLessonLoader;
        this.userTypeInteractor = userTypeInteractor;
        this.progressStateInteractor = progressStateInteractor;
        this.hintStore = hintStore;
        this.unitMapper = unitMapper;
        this.collectionHelper = collectionHelper;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.userTokenInteractor = userTokenInteractor;
        this.subscriptionLoader = subscriptionLoader;
        this.courseModelOperations = courseModelOperations;
        this.courseUnitsInteractor = courseUnitsInteractor;
        this.completableAdapter = completableAdapter;
        this.audioPlayer = audioPlayer;
        this.coursesInteractor = coursesInteractor;
        this.loadCourseUseCase = loadCourseUseCase;
        this.progressCompletableAdapter = progressCompletableAdapter;
        this.learningPlanRepository = learningPlanRepository;
        this.courseAvailabilityInteractor = courseAvailabilityInteractor;
        this.lessonZeroDescriptorLoader = lessonZeroDescriptorLoader;
        this.sessionRepository = sessionRepository;
        this.courseUnlockInteractor = courseUnlockInteractor;
        this.courseListInteractor = courseListInteractor;
        this.searchTermsUseCase = searchTermsUseCase;
        this.userCapabilityInteractor = userCapabilityInteractor;
        this.languageEnabledChecker = languageEnabledChecker;
        this.userInfoInteractor = userInfoInteractor;
        this.tryTrainingPlanVisibilityUseCase = tryTrainingPlanVisibilityUseCase;
        this.isUserNotInstitutionalInteractor = isUserNotInstitutionalInteractor;
        this.fluberSignInStatus = fluberSignInStatus;
        this.languageHintEligibilityUseCase = languageHintEligibilityUseCase;
        this.unitProgressMapper = unitProgressMapper;
    }
    
    /**
     * Forwards its arguments to the constructor in the same order. provider is the io scheduler,
     * provider2 the ui scheduler, and providerN lines up with the Nth Provider field, for example
     * provider21 becomes learningPlanRepository and provider35 becomes unitProgressMapper.
     */
    public static LearningViewModelFactory create(final FragmentModule fragmentModule, final Provider<Scheduler> provider, final Provider<Scheduler> provider2, final Provider<OnlineStatusProvider> provider3, final Provider<LanguageRepositoryWrapper> provider4, final Provider<CourseLessonLoader> provider5, final Provider<UserTypeInteractor> provider6, final Provider<ProgressStateInteractor> provider7, final Provider<HintStore> provider8, final Provider<UnitMapper> provider9, final Provider<CollectionHelper> provider10, final Provider<VoiceSettingsLoader> provider11, final Provider<UserTokenInteractor> provider12, final Provider<SubscriptionLoader> provider13, final Provider<CourseModelOperations> provider14, final Provider<CourseUnitsInteractor> provider15, final Provider<CompletableAdapter3> provider16, final Provider<AudioPlayer2> provider17, final Provider<CoursesInteractor> provider18, final Provider<LoadCourseUseCase> provider19, final Provider<ProgressCompletableAdapter> provider20, final Provider<LanguageViewModelMapper> provider21, final Provider<CourseAvailabilityInteractor> provider22, final Provider<LessonZeroDescriptorLoader> provider23, final Provider<SessionRepository> provider24, final Provider<CourseUnlockInteractor> provider25, final Provider<CourseListInteractor> provider26, final Provider<SearchTermsUseCase> provider27, final Provider<UserCapabilityInteractor> provider28, final Provider<LanguageEnabledChecker> provider29, final Provider<UserInfoInteractor> provider30, final Provider<TryTrainingPlanVisibilityUseCase> provider31, final Provider<IsUserNotInstitutionalInteractor> provider32, final Provider<FluberSignInStatus> provider33, final Provider<LanguageHintEligibilityUseCase> provider34, final Provider<UnitProgressMapper> provider35) {
        // Does nothing beyond construction, so each create call yields a distinct factory holding
        // the caller's own Provider references.
        return new LearningViewModelFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35);
    }
    
    /**
     * Being static, it can build the model from already-resolved values without a factory
     * instance. It performs no lookup of its own and relies on the caller passing every value in
     * the module's expected order.
     */
    public static ResultModel createPresenter(final FragmentModule fragmentModule, final Scheduler scheduler, final Scheduler scheduler2, final OnlineStatusProvider onlineStatusProvider, final LanguageRepositoryWrapper languageRepositoryWrapper, final CourseLessonLoader courseLessonLoader, final UserTypeInteractor userTypeInteractor, final ProgressStateInteractor progressStateInteractor, final HintStore hintStore, final UnitMapper unitMapper, final CollectionHelper collectionHelper, final VoiceSettingsLoader voiceSettingsLoader, final UserTokenInteractor userTokenInteractor, final SubscriptionLoader subscriptionLoader, final CourseModelOperations courseModelOperations, final CourseUnitsInteractor courseUnitsInteractor, final CompletableAdapter3 completableAdapter3, final AudioPlayer2 audioPlayer2, final CoursesInteractor coursesInteractor, final LoadCourseUseCase loadCourseUseCase, final ProgressCompletableAdapter progressCompletableAdapter, final LanguageViewModelMapper learningPlanRepository, final CourseAvailabilityInteractor courseAvailabilityInteractor, final LessonZeroDescriptorLoader lessonZeroDescriptorLoader, final SessionRepository sessionRepository, final CourseUnlockInteractor courseUnlockInteractor, final CourseListInteractor courseListInteractor, final SearchTermsUseCase searchTermsUseCase, final UserCapabilityInteractor userCapabilityInteractor, final LanguageEnabledChecker languageEnabledChecker, final UserInfoInteractor userInfoInteractor, final TryTrainingPlanVisibilityUseCase tryTrainingPlanVisibilityUseCase, final IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor, final FluberSignInStatus fluberSignInStatus, final LanguageHintEligibilityUseCase languageHintEligibilityUseCase, final UnitProgressMapper unitProgressMapper) {
        // All construction logic lives in provideLearningViewModel; this call only relays the
        // thirty-five values by position, with scheduler first and scheduler2 second.
        ResultModel resultModel = fragmentModule.provideLearningViewModel(scheduler, scheduler2, onlineStatusProvider, languageRepositoryWrapper, courseLessonLoader, userTypeInteractor, progressStateInteractor, hintStore, unitMapper, collectionHelper, voiceSettingsLoader, userTokenInteractor, subscriptionLoader, courseModelOperations, courseUnitsInteractor, completableAdapter3, audioPlayer2, coursesInteractor, loadCourseUseCase, progressCompletableAdapter, learningPlanRepository, courseAvailabilityInteractor, lessonZeroDescriptorLoader, sessionRepository, courseUnlockInteractor, courseListInteractor, searchTermsUseCase, userCapabilityInteractor, languageEnabledChecker, userInfoInteractor, tryTrainingPlanVisibilityUseCase, isUserNotInstitutionalInteractor, fluberSignInStatus, languageHintEligibilityUseCase, unitProgressMapper);
        // The check's return value is discarded, and once it returns the module's reference is
        // passed back as is.
        Preconditions2.checkNonNullProvidesReturn(resultModel);
        return resultModel;
    }
    
    /**
     * Every call resolves all thirty-five providers in field order before the module runs. If one
     * provider throws, the build stops before provideLearningViewModel is reached, after the
     * providers earlier in the order have already been invoked.
     */
    @Override
    public ResultModel get() {
        // No caching: two get() calls make two calls to provideLearningViewModel, each with newly
        // requested provider values.
        return createPresenter(this.module, this.ioScheduler.get(), this.uiScheduler.get(), this.onlineStatusProvider.get(), this.languageRepository.get(), this.courseLessonLoader.get(), this.userTypeInteractor.get(), this.progressStateInteractor.get(), this.hintStore.get(), this.unitMapper.get(), this.collectionHelper.get(), this.voiceSettingsLoader.get(), this.userTokenInteractor.get(), this.subscriptionLoader.get(), this.courseModelOperations.get(), this.courseUnitsInteractor.get(), this.completableAdapter.get(), this.audioPlayer.get(), this.coursesInteractor.get(), this.loadCourseUseCase.get(), this.progressCompletableAdapter.get(), this.learningPlanRepository.get(), this.courseAvailabilityInteractor.get(), this.lessonZeroDescriptorLoader.get(), this.sessionRepository.get(), this.courseUnlockInteractor.get(), this.courseListInteractor.get(), this.searchTermsUseCase.get(), this.userCapabilityInteractor.get(), this.languageEnabledChecker.get(), this.userInfoInteractor.get(), this.tryTrainingPlanVisibilityUseCase.get(), this.isUserNotInstitutionalInteractor.get(), this.fluberSignInStatus.get(), this.languageHintEligibilityUseCase.get(), this.unitProgressMapper.get());
    }
}
