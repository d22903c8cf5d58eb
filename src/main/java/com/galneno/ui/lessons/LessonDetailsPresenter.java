/*
 * Presents the details of one lesson. showLessonDetails records the ids, the review flag and the
 * starting indices. onStart then loads the lesson, builds a title from its unit bounds, and zips
 * five sources into path view models for the view. State lives in fields here and in the shared
 * LessonsDataStore, whose unit and lesson indices the view updates through showCurrentLesson and
 * showLessonProgress. showLessonDetails must run before onStart, because onStart passes unitId and
 * lessonId to the loader. On later starts, once a lesson is loaded, it only re-reads the voice
 * setting and compares it with the value captured on the first start.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.ui.units.UnitBounds;
import com.galneno.ui.units.UnitMapper;

import java.util.List;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.GetPathComponentsForChunking;
import rosetta.LessonPathViewModel;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.VoiceSettingsLoader;

import rx.Scheduler;
import rx.Single;

public final class LessonDetailsPresenter extends BasePresenter<LessonPathView> implements LessonsView {
    private final LessonsDataStore lessonDetailsState;
    private final CourseListLoader lessonItemsInteractor;
    private final LoadCourseUseCase loadLessonInteractor;
    private final LessonsOverviewDataMapper viewModelFactory;
    private final UnitMapper unitMapper;
    private final ActivityRouter navigator;
    private final CourseLearningItemsProvider trainingPlanItemsInteractor;
    private final VoiceSettingsLoader progressInteractor;
    private final UnlockedUnitLessonsUseCase featureFlagInteractor;
    private final CourseSectionsAvailability userProfileInteractor;
    private final GetPathComponentsForChunking lessonPathInteractor;

    private String unitId;
    private String lessonId;
    /**
     * Holds the speech-recognition flag captured on the first start; observeCompletion compares
     * the current value against it.
     */
    private boolean isLessonCompleted;
    /**
     * Null until the first lesson load succeeds; onStart uses it to choose between a full load and
     * only a completion check.
     */
    private Unit currentLesson;
    private boolean isReviewMode;

    public LessonDetailsPresenter(LessonsDataStore lessonDetailsState,
                                  OnlineStatusProvider onlineStatusUseCase,
                                  CourseListLoader lessonItemsInteractor,
                                  LoadCourseUseCase loadLessonInteractor,
                                  LessonsOverviewDataMapper viewModelFactory,
                                  UnitMapper unitMapper, Scheduler observeOn,
                                  Scheduler subscribeOn,
                                  ResourceProvider stringResources,
                                  ActivityRouter navigator,
                                  RetryScheduler retryScheduler,
                                  VoiceSettingsLoader progressInteractor,
                                  CourseLearningItemsProvider trainingPlanItemsInteractor,
                                  AnalyticsTracker2 analyticsTracker,
                                  GetPathComponentsForChunking lessonPathInteractor,
                                  CourseSectionsAvailability userSectionsInteractor,
                                  UnlockedUnitLessonsUseCase featureFlagInteractor) {
        super(onlineStatusUseCase, observeOn, subscribeOn, retryScheduler, stringResources, analyticsTracker);

        this.lessonDetailsState = lessonDetailsState;
        this.lessonItemsInteractor = lessonItemsInteractor;
        this.loadLessonInteractor = loadLessonInteractor;
        this.viewModelFactory = viewModelFactory;
        this.unitMapper = unitMapper;
        this.navigator = navigator;
        this.progressInteractor = progressInteractor;
        this.trainingPlanItemsInteractor = trainingPlanItemsInteractor;
        this.lessonPathInteractor = lessonPathInteractor;
        this.userProfileInteractor = userSectionsInteractor;
        this.featureFlagInteractor = featureFlagInteractor;
    }

    /**
     * Caches the unit before loading details, so any later onStart skips reloading and only runs
     * observeCompletion.
     */
    private void onLessonLoaded(final Unit lessonModel) {
        currentLesson = lessonModel;
        showTitle(lessonModel);
        loadDetails(lessonModel);
    }

    /**
     * The end value of the bounds is used as a string resource id for the lesson title. The start
     * value fills the unit-title template, and a second template joins the two titles.
     */
    private void showTitle(Unit lesson) {
        UnitBounds unitBounds = unitMapper.toUnitBounds(lesson);
        String lessonTitle = stringResources.getStringById(unitBounds.getEnd());
        String unitTitle = stringResources.getFormattedString(R.string.lesson_details_unit_title,
                String.valueOf(unitBounds.getStart()));
        String title = stringResources.getFormattedString(R.string.s_colon_s, unitTitle, lessonTitle);
        withView(view -> view.showTitle(title));
    }

    /**
     * Reports the error through the base class, then passes TrainingPlanView::showLoading to the
     * router; the view receives no items.
     */
    private void handleDetailsLoadFailure(final Throwable throwable) {
        handleError(throwable);
        navigator.subscribe(TrainingPlanView::showLoading);
    }

    /**
     * The indices are read from the shared state when the results arrive, so any updates the view
     * made while loading are reflected.
     */
    private void showLessonItems(final List<LessonPathViewModel> pathViewModels) {
        withView(view ->
                view.showUnits(pathViewModels, lessonDetailsState.currentUnitIndex,
                        lessonDetailsState.currentLessonIndex));
    }

    /**
     * Does nothing before a lesson is loaded. Afterwards, if the current speech-recognition value
     * differs from the captured one (for example, captured false and now true), it passes
     * hideLoading to the router.
     */
    private void observeCompletion() {
        if (currentLesson == null) {
            return;
        }
        addSubscription(
                progressInteractor.load()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(delightResult -> {
                            if (delightResult.getSpeechRecognitionEnabled() != isLessonCompleted) {
                                navigator.subscribe(TrainingPlanView::hideLoading);
                            }
                        }, this::logException)
        );
    }

    /**
     * Single.zip waits for all five requests and calls the combiner once, with the results in
     * declaration order. If any one fails, the combined Single fails and handleDetailsLoadFailure
     * runs instead. isReviewMode is read when the combiner runs, not when the requests start.
     */
    private void loadDetails(final Unit unit) {
        addSubscription(
                Single.zip(
                        lessonItemsInteractor.execute(unit),
                        trainingPlanItemsInteractor.execute(),
                        userProfileInteractor.execute(),
                        lessonPathInteractor.execute(new GetPathComponentsForChunking.Request(unit.id, unit.code)),
                        featureFlagInteractor.execute(UnlockedUnitLessonsUseCase.Request.courseRequest()),
                        ((lessons, supportedItems, areSectionsAvailable, lessonActionInformationOptional, unlockedUnitLessons) -> {
                            return viewModelFactory.buildLessonViewModels(unit,
                                    areSectionsAvailable,
                                    lessonActionInformationOptional,
                                    lessons,
                                    isReviewMode,
                                    supportedItems,
                                    unlockedUnitLessons);
                        })
                )
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::showLessonItems, this::handleDetailsLoadFailure)
        );
    }

    private void loadLesson(String unitId, String lessonId) {
        addSubscription(
                loadLessonInteractor.execute(new LoadCourseUseCase.Request(unitId, lessonId))
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(this::onLessonLoaded, this::handleLessonLoadFailure)
        );
    }

    /**
     * Same handling as a details failure: the error is reported, showLoading goes to the router,
     * and currentLesson stays null, so the next onStart tries the load again.
     */
    private void handleLessonLoadFailure(final Throwable throwable) {
        handleError(throwable);
        navigator.subscribe(TrainingPlanView::showLoading);
    }

    @Override
    public void showLessonProgress(int currentLesson) {
        // Written straight into shared state; showLessonItems picks it up on its next delivery.
        lessonDetailsState.currentLessonIndex = currentLesson;
    }

    @Override
    public void showCurrentLesson(int currentUnitPosition) {
        lessonDetailsState.currentUnitIndex = currentUnitPosition;
    }

    @Override
    public void showCompletion() {
        navigator.subscribe(TrainingPlanView::showLoading);
    }

    @Override
    public void showLessonDetails(String unitId, int currentUnit, int currentLesson, String lessonId,
                                  boolean isReviewMode) {
        // -1 marks indices that have not been set yet
        if (lessonDetailsState.currentUnitIndex == -1) {
            lessonDetailsState.currentUnitIndex = currentUnit;
            lessonDetailsState.currentLessonIndex = currentLesson;
        }
        // Only the first call seeds the indices, which preserves positions the view has changed
        // since; the ids and the review flag are overwritten on every call.
        this.isReviewMode = isReviewMode;
        this.unitId = unitId;
        this.lessonId = lessonId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a first start, two independent subscriptions run: the voice-setting read and the
        // lesson load. Neither waits for the other, so isLessonCompleted may be set after the
        // lesson is shown.
        if (currentLesson == null) {
            addSubscription(
                    progressInteractor.load()
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(delightResult -> isLessonCompleted = delightResult.getSpeechRecognitionEnabled(),
                                    this::logException)
            );
            loadLesson(unitId, lessonId);
        } else {
            observeCompletion();
        }
    }
}
