/*
 * Injection factory that builds a LessonDetailsDataStore through FragmentModule from twenty-four
 * injected dependencies. These include two schedulers, an online-status source, course, path,
 * score, unit and session collaborators, a hint store, voice settings and user type. The
 * constructor only stores providers, and nothing is resolved until get(). get() calls every
 * provider and passes the results in a fixed order to the static provide method, which forwards
 * them to the module and checks the returned store before handing it back.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PathScoreUpdateUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.UpdateCourseUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.lessondetails.LessonDetailsDataStore;
import com.galneno.ui.lessons.LessonsDataStoreProvider;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;

import rx.Scheduler;

public final class LessonDetailsDataStoreFactory implements Factory<LessonDetailsDataStore> {
    /**
     * Held directly rather than through a Provider, and reused for every get().
     */
    private final FragmentModule module;
    /**
     * Handed to the module first. It has the same type as observeScheduler, so swapping the two in
     * any argument list still compiles and only changes which scheduler the module receives in
     * each position.
     */
    private final Provider<Scheduler> subscribeScheduler;
    /**
     * Handed to the module second; keep it apart from subscribeScheduler, as noted there.
     */
    private final Provider<Scheduler> observeScheduler;
    /**
     * Each remaining provider supplies one collaborator and is resolved only inside get(). Their
     * order mirrors the parameter order of create, provideLessonDetailsViewModel and the module
     * method, and every one of those lists must change together.
     */
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<LoadCourseUseCase> loadCourseUseCase;
    private final Provider<UpdateCourseUseCase> updateCourseUseCase;
    private final Provider<CourseListLoader> courseListLoader;
    private final Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper;
    private final Provider<LanguageEnabledChecker> languageEnabledChecker;
    private final Provider<ResetPathScoreUseCase> resetPathScoreUseCase;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<CourseUnlockInteractor> courseUnlockInteractor;
    private final Provider<CoursesInteractor> coursesInteractor;
    private final Provider<HintStore> hintStore;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoader;
    private final Provider<UserTypeInteractor> userTypeInteractor;
    private final Provider<PauseActionHandler> pauseActionHandler;
    private final Provider<GetPathByIdUseCase> getPathByIdUseCase;
    private final Provider<GetPathChunkScoresUseCase> getPathChunkScoresUseCase;
    private final Provider<LessonsDataStoreProvider> lessonsDataStoreProvider;
    private final Provider<PathScoreUpdateUseCase> pathScoreUpdateUseCase;
    private final Provider<GeneralPathLessonCheckUseCase> generalPathLessonCheckUseCase;
    private final Provider<GetUnitProgressUseCase> getUnitProgressUseCase;
    private final Provider<CourseUnitSource> courseUnitSource;
    private final Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase;

    /**
     * Only stores the providers and calls none of them, so construction stays cheap and every
     * dependency resolves when get() runs.
     */
    public LessonDetailsDataStoreFactory(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<UpdateCourseUseCase> updateCourseUseCase, Provider<CourseListLoader> courseListLoader, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<LanguageEnabledChecker> languageEnabledChecker, Provider<ResetPathScoreUseCase> resetPathScoreUseCase, Provider<SessionRepository> sessionRepository, Provider<CourseUnlockInteractor> courseUnlockInteractor, Provider<CoursesInteractor> coursesInteractor, Provider<HintStore> hintStore, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<UserTypeInteractor> userTypeInteractor, Provider<PauseActionHandler> pauseActionHandler, Provider<GetPathByIdUseCase> getPathByIdUseCase, Provider<GetPathChunkScoresUseCase> getPathChunkScoresUseCase, Provider<LessonsDataStoreProvider> lessonsDataStoreProvider, Provider<PathScoreUpdateUseCase> pathScoreUpdateUseCase, Provider<GeneralPathLessonCheckUseCase> generalPathLessonCheckUseCase, Provider<GetUnitProgressUseCase> getUnitProgressUseCase, Provider<CourseUnitSource> courseUnitSource, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
        this.module = module;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.loadCourseUseCase = loadCourseUseCase;
        this.updateCourseUseCase = updateCourseUseCase;
        this.courseListLoader = courseListLoader;
        this.lessonsOverviewDataMapper = lessonsOverviewDataMapper;
        this.languageEnabledChecker = languageEnabledChecker;
        this.resetPathScoreUseCase = resetPathScoreUseCase;
        this.sessionRepository = sessionRepository;
        this.courseUnlockInteractor = courseUnlockInteractor;
        this.coursesInteractor = coursesInteractor;
        this.hintStore = hintStore;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.userTypeInteractor = userTypeInteractor;
        this.pauseActionHandler = pauseActionHandler;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.getPathChunkScoresUseCase = getPathChunkScoresUseCase;
        this.lessonsDataStoreProvider = lessonsDataStoreProvider;
        this.pathScoreUpdateUseCase = pathScoreUpdateUseCase;
        this.generalPathLessonCheckUseCase = generalPathLessonCheckUseCase;
        this.getUnitProgressUseCase = getUnitProgressUseCase;
        this.courseUnitSource = courseUnitSource;
        this.unlockedUnitLessonsUseCase = unlockedUnitLessonsUseCase;
    }

    /**
     * Static equivalent of the constructor. Argument order must match it exactly, because the
     * compiler would not catch the two Scheduler parameters being swapped.
     */
    public static LessonDetailsDataStoreFactory create(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<UpdateCourseUseCase> updateCourseUseCase, Provider<CourseListLoader> courseListLoader, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<LanguageEnabledChecker> languageEnabledChecker, Provider<ResetPathScoreUseCase> resetPathScoreUseCase, Provider<SessionRepository> sessionRepository, Provider<CourseUnlockInteractor> courseUnlockInteractor, Provider<CoursesInteractor> coursesInteractor, Provider<HintStore> hintStore, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<UserTypeInteractor> userTypeInteractor, Provider<PauseActionHandler> pauseActionHandler, Provider<GetPathByIdUseCase> getPathByIdUseCase, Provider<GetPathChunkScoresUseCase> getPathChunkScoresUseCase, Provider<LessonsDataStoreProvider> lessonsDataStoreProvider, Provider<PathScoreUpdateUseCase> pathScoreUpdateUseCase, Provider<GeneralPathLessonCheckUseCase> generalPathLessonCheckUseCase, Provider<GetUnitProgressUseCase> getUnitProgressUseCase, Provider<CourseUnitSource> courseUnitSource, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
        return new LessonDetailsDataStoreFactory(module, subscribeScheduler, observeScheduler, onlineStatusProvider, loadCourseUseCase, updateCourseUseCase, courseListLoader, lessonsOverviewDataMapper, languageEnabledChecker, resetPathScoreUseCase, sessionRepository, courseUnlockInteractor, coursesInteractor, hintStore, voiceSettingsLoader, userTypeInteractor, pauseActionHandler, getPathByIdUseCase, getPathChunkScoresUseCase, lessonsDataStoreProvider, pathScoreUpdateUseCase, generalPathLessonCheckUseCase, getUnitProgressUseCase, courseUnitSource, unlockedUnitLessonsUseCase);
    }

    /**
     * Builds the store from already resolved dependencies, so it can be used without providers;
     * the module decides how they are combined.
     */
    public static LessonDetailsDataStore provideLessonDetailsViewModel(FragmentModule module, Scheduler subscribeScheduler, Scheduler observeScheduler, OnlineStatusProvider onlineStatusProvider, LoadCourseUseCase loadCourseUseCase, UpdateCourseUseCase updateCourseUseCase, CourseListLoader courseListLoader, LessonsOverviewDataMapper lessonsOverviewDataMapper, LanguageEnabledChecker languageEnabledChecker, ResetPathScoreUseCase resetPathScoreUseCase, SessionRepository sessionRepository, CourseUnlockInteractor courseUnlockInteractor, CoursesInteractor coursesInteractor, HintStore hintStore, VoiceSettingsLoader voiceSettingsLoader, UserTypeInteractor userTypeInteractor, PauseActionHandler pauseActionHandler, GetPathByIdUseCase getPathByIdUseCase, GetPathChunkScoresUseCase getPathChunkScoresUseCase, LessonsDataStoreProvider lessonsDataStoreProvider, PathScoreUpdateUseCase pathScoreUpdateUseCase, GeneralPathLessonCheckUseCase generalPathLessonCheckUseCase, GetUnitProgressUseCase getUnitProgressUseCase, CourseUnitSource courseUnitSource, UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
        // Arguments reach the module in the same order this method received them, with the module
        // itself dropped from the list.
        LessonDetailsDataStore dataStore = module.provideLessonDetailsViewModel(subscribeScheduler, observeScheduler, onlineStatusProvider, loadCourseUseCase, updateCourseUseCase, courseListLoader, lessonsOverviewDataMapper, languageEnabledChecker, resetPathScoreUseCase, sessionRepository, courseUnlockInteractor, coursesInteractor, hintStore, voiceSettingsLoader, userTypeInteractor, pauseActionHandler, getPathByIdUseCase, getPathChunkScoresUseCase, lessonsDataStoreProvider, pathScoreUpdateUseCase, generalPathLessonCheckUseCase, getUnitProgressUseCase, courseUnitSource, unlockedUnitLessonsUseCase);
        // Rejects a null store from the module before it is returned.
        Preconditions2.checkNonNullProvidesReturn(dataStore);
        return dataStore;
    }

    @Override
    public LessonDetailsDataStore get() {
        // Every provider is resolved on each call and the module is asked again each time, so each
        // store is built from whatever instances the providers return at that moment. An exception
        // from any one provider aborts the whole build.
        return provideLessonDetailsViewModel(module, subscribeScheduler.get(), observeScheduler.get(), onlineStatusProvider.get(), loadCourseUseCase.get(), updateCourseUseCase.get(), courseListLoader.get(), lessonsOverviewDataMapper.get(), languageEnabledChecker.get(), resetPathScoreUseCase.get(), sessionRepository.get(), courseUnlockInteractor.get(), coursesInteractor.get(), hintStore.get(), voiceSettingsLoader.get(), userTypeInteractor.get(), pauseActionHandler.get(), getPathByIdUseCase.get(), getPathChunkScoresUseCase.get(), lessonsDataStoreProvider.get(), pathScoreUpdateUseCase.get(), generalPathLessonCheckUseCase.get(), getUnitProgressUseCase.get(), courseUnitSource.get(), unlockedUnitLessonsUseCase.get());
    }
}
