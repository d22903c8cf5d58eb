/*
 * Keeps the collaborators a lesson details screen needs and gives them to a new
 * LessonDetailsDataStore each time a view model is requested. The constructor takes two schedulers
 * and an online status provider, which go only to the superclass. It also takes twenty-one
 * collaborators, which it keeps in final fields. create checks the requested class and builds the
 * store from those fields plus the superclass members obtainScheduler, observeScheduler and
 * dependencies, then returns it cast to the requested type. The factory's own fields are all
 * final, and no store exists until create is called.
 */
package com.galneno.ui.lessondetails;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PathScoreUpdateUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.UpdateCourseUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.lessons.LessonsDataStoreProvider;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;

import rosetta.CourseUnitSource;
import rosetta.CourseUnlockInteractor;
import rosetta.CoursesInteractor;
import rosetta.GeneralPathLessonCheckUseCase;
import rosetta.GetUnitProgressUseCase;
import rosetta.HintStore;
import rosetta.OnlineStatusProvider;
import rosetta.PauseActionHandler;
import rosetta.RxViewModelFactory;
import rosetta.SessionRepository;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.VoiceSettingsLoader;

import rx.Scheduler;

/**
 * Builds LessonDetailsDataStore from one fixed set of dependencies; any other requested class gets
 * an IllegalArgumentException.
 */
public final class LessonDetailsViewModelFactory extends RxViewModelFactory {

    /**
     * create passes these references unchanged, so every store this factory builds gets the same
     * instances and shares any state held inside a collaborator.
     */
    private final LessonsDataStoreProvider lessonsDataStoreProvider;
    private final LoadCourseUseCase loadCourseUseCase;
    private final UpdateCourseUseCase updateCourseUseCase;
    private final CourseListLoader courseListLoader;
    private final LessonsOverviewDataMapper lessonsOverviewDataMapper;
    private final LanguageEnabledChecker languageEnabledChecker;
    private final ResetPathScoreUseCase resetPathScoreUseCase;
    private final SessionRepository sessionRepository;
    private final CourseUnlockInteractor courseUnlockInteractor;
    private final CoursesInteractor coursesInteractor;
    private final HintStore hintStore;
    private final VoiceSettingsLoader voiceSettingsLoader;
    private final UserTypeInteractor userTypeInteractor;
    private final PauseActionHandler pauseActionHandler;
    private final GetPathByIdUseCase getPathByIdUseCase;
    private final GetPathChunkScoresUseCase getPathChunkScoresUseCase;
    private final PathScoreUpdateUseCase pathScoreUpdateUseCase;
    private final GeneralPathLessonCheckUseCase generalPathLessonCheckUseCase;
    private final GetUnitProgressUseCase getUnitProgressUseCase;
    private final CourseUnitSource courseUnitSource;
    private final UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase;

    /**
     * The arguments come in the order the store's constructor later uses, with the three
     * superclass arguments placed after lessonsDataStoreProvider. No argument is checked for null
     * here, so a null is kept and handed on to each store.
     */
    public LessonDetailsViewModelFactory(LessonsDataStoreProvider lessonsDataStoreProvider,
                                         Scheduler backgroundScheduler,
                                         Scheduler mainThreadScheduler,
                                         OnlineStatusProvider onlineStatusProvider,
                                         LoadCourseUseCase loadCourseUseCase,
                                         UpdateCourseUseCase updateCourseUseCase,
                                         CourseListLoader courseListLoader,
                                         LessonsOverviewDataMapper lessonsOverviewDataMapper,
                                         LanguageEnabledChecker languageEnabledChecker,
                                         ResetPathScoreUseCase resetPathScoreUseCase,
                                         SessionRepository sessionRepository,
                                         CourseUnlockInteractor courseUnlockInteractor,
                                         CoursesInteractor coursesInteractor,
                                         HintStore hintStore,
                                         VoiceSettingsLoader voiceSettingsLoader,
                                         UserTypeInteractor userTypeInteractor,
                                         PauseActionHandler pauseActionHandler,
                                         GetPathByIdUseCase getPathByIdUseCase,
                                         GetPathChunkScoresUseCase getPathChunkScoresUseCase,
                                         PathScoreUpdateUseCase pathScoreUpdateUseCase,
                                         GeneralPathLessonCheckUseCase generalPathLessonCheckUseCase,
                                         GetUnitProgressUseCase getUnitProgressUseCase,
                                         CourseUnitSource courseUnitSource,
                                         UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
        // Java requires this call to come before any field is assigned. This class keeps neither
        // scheduler nor the online status provider; create reads obtainScheduler, observeScheduler
        // and dependencies from the superclass instead.
        super(backgroundScheduler, mainThreadScheduler, onlineStatusProvider);
        this.lessonsDataStoreProvider = lessonsDataStoreProvider;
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
        this.pathScoreUpdateUseCase = pathScoreUpdateUseCase;
        this.generalPathLessonCheckUseCase = generalPathLessonCheckUseCase;
        this.getUnitProgressUseCase = getUnitProgressUseCase;
        this.courseUnitSource = courseUnitSource;
        this.unlockedUnitLessonsUseCase = unlockedUnitLessonsUseCase;
    }

    /**
     * Erasure stops the cast to T from being checked at run time, hence the suppression. The
     * isAssignableFrom test below is what ensures the new store really is a T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is LessonDetailsDataStore itself or
        // any of its supertypes. For example, a request for LessonDetailsDataStore.class passes
        // and gets a new store, while a request for an unrelated view model class fails here.
        if (!modelClass.isAssignableFrom(LessonDetailsDataStore.class)) {
            // The exception goes back to whoever asked for the view model, and nothing is built.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // A new store is built on every call; this factory caches nothing. After the provider come
        // the superclass's two schedulers and dependencies, then the twenty remaining
        // collaborators in field order. This order must match the store's constructor, and the
        // compiler checks it only by type.
        return (T) new LessonDetailsDataStore(lessonsDataStoreProvider, obtainScheduler, observeScheduler, dependencies,
                loadCourseUseCase, updateCourseUseCase, courseListLoader, lessonsOverviewDataMapper,
                languageEnabledChecker, resetPathScoreUseCase, sessionRepository, courseUnlockInteractor,
                coursesInteractor, hintStore, voiceSettingsLoader, userTypeInteractor, pauseActionHandler,
                getPathByIdUseCase, getPathChunkScoresUseCase, pathScoreUpdateUseCase, generalPathLessonCheckUseCase,
                getUnitProgressUseCase, courseUnitSource, unlockedUnitLessonsUseCase);
    }
}
