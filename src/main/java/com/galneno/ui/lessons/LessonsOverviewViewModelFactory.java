/*
 * Builds LessonPresenter view models for the lessons screen. The constructor takes two schedulers
 * and 25 collaborators: it passes the schedulers and the OnlineStatusProvider to
 * RxViewModelFactory and stores every collaborator. create passes the same stored instances, with
 * the inherited obtainScheduler and observeScheduler, into each new LessonPresenter, so all
 * presenters from one factory share them. A request for any class that LessonPresenter cannot be
 * assigned to ends in IllegalArgumentException.
 */
package com.galneno.ui.lessons;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.LoadCourseUseCase;
import rosetta.SessionRepository;
import rosetta.ProgressCompletableAdapter;
import rosetta.CourseListInteractor;
import rosetta.CoursesInteractor;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.CourseLessonLocator;
import rosetta.VoiceSettingsLoader;
import rosetta.RxViewModelFactory;
import rosetta.CourseUnlockInteractor;
import rosetta.GetPathComponentsForChunking;

import rx.Scheduler;

public final class LessonsOverviewViewModelFactory extends RxViewModelFactory {
    /**
     * Field names do not describe their types; each field simply holds the constructor parameter
     * of the same name.
     */
    private final OnlineStatusProvider courseRepository;
    private final OfflineModeGate fetchLessonsUseCase;
    private final CourseListInteractor userProgressUseCase;
    private final LanguageRepositoryWrapper   downloadController;
    private final ProgressStateInteractor unitUseCase;
    private final CourseOverviewLoader   lessonOpenUseCase;
    private final VoiceSettingsLoader offlineStateProvider;
    private final PhraseInfoLoader priceUseCase;
    private final PurchaseEligibilityUseCase storageUseCase;
    /**
     * Written fully qualified because another LoadCourseUseCase is imported under the short name,
     * and that one types userUseCase.
     */
    private final com.galneno.domain.interactor.LoadCourseUseCase downloadUseCase;
    private final com.galneno.domain.interactor.CourseListLoader   connectivityUseCase;
    private final CoursesInteractor   purchaseUseCase;
    private final CourseUnlockInteractor trainingPlanUseCase;
    private final GetPathByIdUseCase         analyticsUseCase;
    private final LessonsOverviewDataMapper           lessonMapper;
    private final SessionRepository  unitNavigator;
    private final LessonCompletionGate navigator;
    private final UserTypeInteractor         settingsUseCase;
    private final LoadCourseUseCase      userUseCase;
    private final ProgressCompletableAdapter languageUseCase;
    private final CourseLearningItemsProvider trainingPlanItemsUseCase;
    private final CourseLessonLocator courseMediaUseCase;
    private final GetPathComponentsForChunking speechUseCase;
    private final CourseSectionsAvailability recordingUseCase;
    private final UnlockedUnitLessonsUseCase scoreUseCase;

    public LessonsOverviewViewModelFactory(final Scheduler scheduler,
                                           final Scheduler observeScheduler,
                                           final OnlineStatusProvider courseRepository,
                                           final OfflineModeGate fetchLessonsUseCase,
                                           final CourseListInteractor userProgressUseCase,
                                           final LanguageRepositoryWrapper downloadController,
                                           final ProgressStateInteractor unitUseCase,
                                           final CourseOverviewLoader lessonOpenUseCase,
                                           final VoiceSettingsLoader offlineStateProvider,
                                           final PhraseInfoLoader priceUseCase,
                                           final PurchaseEligibilityUseCase storageUseCase,
                                           final com.galneno.domain.interactor.LoadCourseUseCase downloadUseCase,
                                           final com.galneno.domain.interactor.CourseListLoader connectivityUseCase,
                                           final CoursesInteractor purchaseUseCase,
                                           final CourseUnlockInteractor trainingPlanUseCase,
                                           final GetPathByIdUseCase analyticsUseCase,
                                           final LessonsOverviewDataMapper lessonMapper,
                                           final SessionRepository unitNavigator,
                                           final LessonCompletionGate navigator,
                                           final UserTypeInteractor settingsUseCase,
                                           final LoadCourseUseCase userUseCase,
                                           final ProgressCompletableAdapter languageUseCase,
                                           final CourseLearningItemsProvider trainingPlanItemsUseCase,
                                           final CourseLessonLocator courseMediaUseCase,
                                           final GetPathComponentsForChunking speechUseCase,
                                           final CourseSectionsAvailability recordingUseCase,
                                           final UnlockedUnitLessonsUseCase scoreUseCase) {
        // courseRepository goes to the superclass and is also kept here, because create passes it
        // on.
        super(scheduler, observeScheduler, courseRepository);
        this.courseRepository = courseRepository;
        this.fetchLessonsUseCase = fetchLessonsUseCase;
        this.userProgressUseCase = userProgressUseCase;
        this.downloadController = downloadController;
        this.unitUseCase = unitUseCase;
        this.lessonOpenUseCase = lessonOpenUseCase;
        this.offlineStateProvider = offlineStateProvider;
        this.priceUseCase = priceUseCase;
        this.storageUseCase = storageUseCase;
        this.downloadUseCase = downloadUseCase;
        this.connectivityUseCase = connectivityUseCase;
        this.purchaseUseCase = purchaseUseCase;
        this.trainingPlanUseCase = trainingPlanUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.lessonMapper = lessonMapper;
        this.unitNavigator = unitNavigator;
        this.navigator = navigator;
        this.settingsUseCase = settingsUseCase;
        this.userUseCase = userUseCase;
        this.languageUseCase = languageUseCase;
        this.trainingPlanItemsUseCase = trainingPlanItemsUseCase;
        this.courseMediaUseCase = courseMediaUseCase;
        this.speechUseCase = speechUseCase;
        this.recordingUseCase = recordingUseCase;
        this.scoreUseCase = scoreUseCase;
    }

    /**
     * isAssignableFrom is true for LessonPresenter itself and for any of its supertypes. The
     * arguments follow LessonPresenter's constructor order, not field order; lessonMapper, for
     * instance, comes after connectivityUseCase, so reordering here needs a check against that
     * constructor.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LessonPresenter.class)) {
            //noinspection unchecked
            LessonPresenter viewModel = new LessonPresenter(obtainScheduler,
                    observeScheduler,
                    courseRepository,
                    fetchLessonsUseCase,
                    userProgressUseCase,
                    downloadController,
                    unitUseCase,
                    lessonOpenUseCase,
                    offlineStateProvider,
                    priceUseCase,
                    storageUseCase,
                    downloadUseCase,
                    connectivityUseCase,
                    lessonMapper,
                    purchaseUseCase,
                    trainingPlanUseCase,
                    analyticsUseCase,
                    unitNavigator,
                    navigator,
                    settingsUseCase,
                    userUseCase,
                    languageUseCase,
                    trainingPlanItemsUseCase,
                    courseMediaUseCase,
                    speechUseCase,
                    recordingUseCase,
                    scoreUseCase);
            // The cast is unchecked; it holds because modelClass matched LessonPresenter or one of
            // its supertypes.
            return (T) viewModel;
        }
        // Any other class, for example a different ViewModel subclass, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
