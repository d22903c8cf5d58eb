/*
 * Loads one tutor's details for a screen and handles going back and picking a video. setTutorId
 * has to come before onStart, because onStart starts the load with the stored id when no view
 * model is held. The use case result is mapped to a TutorDetailsViewModel on the background
 * scheduler, delivered on the main scheduler, shown and reported to analytics. A load error is
 * logged and gives the view a callback that closes the screen through the router. Picking a video
 * hands the base class two actions: one starts video details, the other gives the view a retry
 * callback.
 */
package com.galneno.rstv.ui.tutordetails;

import com.galneno.analytics.AnalyticsSource;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import rosetta.AnalyticsTracker2;
import rosetta.LessonCompletionCallbacks;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.ScreenFactory;
import rosetta.RsTvRouterProvider;
import rosetta.TrainingView;
import rosetta.TutorDetailsSource;
import rosetta.ValueSupplier2;
import rosetta.VideoViewModel;

import rx.Scheduler;

public final class TutorDetailsPresenter extends BasePresenter<TutorDetailsView> implements TutorDetailsActions {
    private final AnalyticsTracker analyticsWrapper;
    private final TutorDetailsSource getTutorDetailsUseCase;
    private final RsTvRouterProvider routerProvider;
    /**
     * Set only through setTutorId. It is the key for the load and the id sent with the repeat
     * analytics event in onStart.
     */
    private String tutorId;
    private final ScreenFactory viewModelMapper;
    private TutorDetailsViewModel viewModel;

    public TutorDetailsPresenter(OnlineStatusProvider connectivityReceiver,
            @Named("main_scheduler") Scheduler observerScheduler,
            @Named("background_scheduler") Scheduler subscriberScheduler, ResourceProvider resourceUtils,
            RetryScheduler rxUtils, AnalyticsTracker2 mainErrorHandler, RsTvRouterProvider rsTvRouterProvider,
            TutorDetailsSource getTutorDetailsUseCase, ScreenFactory rsTvViewModelMapper,
            AnalyticsTracker analyticsWrapper) {
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Preconditions5.checkNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNull(observerScheduler, "observerScheduler");
        Preconditions5.checkNotNull(subscriberScheduler, "subscriberScheduler");
        Preconditions5.checkNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNull(rxUtils, "rxUtils");
        Preconditions5.checkNotNull(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNull(rsTvRouterProvider, "rsTvRouterProvider");
        Preconditions5.checkNotNull(getTutorDetailsUseCase, "getTutorDetailsUseCase");
        Preconditions5.checkNotNull(rsTvViewModelMapper, "rsTvViewModelMapper");
        Preconditions5.checkNotNull(analyticsWrapper, "analyticsWrapper");
        this.routerProvider = rsTvRouterProvider;
        this.getTutorDetailsUseCase = getTutorDetailsUseCase;
        this.viewModelMapper = rsTvViewModelMapper;
        this.analyticsWrapper = analyticsWrapper;
    }

    /**
     * Runs on the observe scheduler. If no view is attached, the display step is skipped, but the
     * analytics event is still sent with the model's own id and full name.
     */
    private final void onTutorDetailsLoaded(TutorDetailsViewModel tutorDetailsViewModel) {
        TutorDetailsView view = getView();
        if (view != null) {
            view.showTutorDetails(tutorDetailsViewModel);
        }
        this.analyticsWrapper.trackFilterApplied(tutorDetailsViewModel.getId(), tutorDetailsViewModel.getFullName());
    }

    /**
     * The load is not retried here. The error is logged, and an attached view gets a callback that
     * closes the screen when it runs.
     */
    private final void onTutorDetailsError(Throwable error) {
        logException(error);
        LessonCompletionCallbacks view = getView();
        if (view != null) {
            // Wraps navigateBack as a zero-argument function; super(0) gives the Kotlin Lambda an
            // arity of 0, and getValue runs the action and returns Unit.INSTANCE to meet
            // ValueSupplier2's return type.
            final class NavigateBackAction extends Lambda<Unit> implements ValueSupplier2<Unit> {
                NavigateBackAction() {
                    super(0);
                }

                public final void execute() {
                    navigateBack();
                }

                @Override
                public Unit getValue() {
                    execute();
                    return Unit.INSTANCE;
                }
            }
            NavigateBackAction lambda = new NavigateBackAction();
            view.onCompleted(lambda);
        }
    }

    /**
     * Despite its name, this starts video details through the router's TrainingView with the video
     * id, null as the second argument, the TUTOR_DETAILS source value and the interactive flag. It
     * does nothing when the router returns null.
     */
    private final void trackVideoSelection(final VideoViewModel videoViewModel) {
        TrainingView trainingView = this.routerProvider.get();
        if (trainingView != null) {
            trainingView.startVideoDetails(videoViewModel.getId(), null, AnalyticsSource.TUTOR_DETAILS.getValue(), videoViewModel.isInteractive());
        }
    }

    private final void openVideo(final VideoViewModel videoViewModel) {
        LessonCompletionCallbacks view = getView();
        if (view != null) {
            // Selecting the video again retries opening it.
            final class RetryVideoSelection extends Lambda<Unit> implements ValueSupplier2<Unit> {
                RetryVideoSelection() {
                    super(0);
                }

                /**
                 * Going back through onVideoSelected means each retry runs the connectivity check
                 * again instead of opening the video directly.
                 */
                public final void execute() {
                    onVideoSelected(videoViewModel);
                }

                @Override
                public Unit getValue() {
                    execute();
                    return Unit.INSTANCE;
                }
            }
            RetryVideoSelection retry = new RetryVideoSelection();
            view.onSkipped(retry);
        }
    }

    /**
     * Both onBackPressed and the load-error callback use this; it does nothing when the router has
     * no TrainingView.
     */
    private final void navigateBack() {
        TrainingView trainingView = this.routerProvider.get();
        if (trainingView != null) {
            trainingView.close();
        }
    }

    private final void loadTutorDetails() {
        // tutorId must be set first, or null reaches the use case. Mapping runs on
        // subscribeScheduler, both callbacks run on observeScheduler, and the subscription goes to
        // addSubscription in the base class.
        addSubscription(this.getTutorDetailsUseCase.getTutorDetails(this.tutorId).map(tutorDetails -> this.viewModelMapper.createTutorDetails(tutorDetails)).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(tutorDetailsViewModel -> onTutorDetailsLoaded(tutorDetailsViewModel), error -> onTutorDetailsError(error)));
    }

    @Override // com.galneno.rstv.ui.tutordetails.TutorDetailsActions
    public void onBackPressed() {
        navigateBack();
    }

    @Override // com.galneno.rstv.ui.tutordetails.TutorDetailsActions
    public void onVideoSelected(VideoViewModel videoViewModel) {
        Preconditions5.checkNotNull(videoViewModel, "videoViewModel");
        // Each action captures the same videoViewModel; which one runs is decided by
        // subscribeToConnectivityWith in the base class.
        subscribeToConnectivityWith(() -> trackVideoSelection(videoViewModel), () -> openVideo(videoViewModel));
    }

    @Override // com.galneno.rstv.ui.tutordetails.TutorDetailsActions
    public void setTutorId(String tutorId) {
        Preconditions5.checkNotNull(tutorId, "tutorId");
        this.tutorId = tutorId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no view model held, the details are fetched and analytics is left to
        // onTutorDetailsLoaded; otherwise only the analytics event is sent again.
        if (this.viewModel == null) {
            loadTutorDetails();
            return;
        }
        TutorDetailsViewModel tutorDetailsViewModel = this.viewModel;
        if (tutorDetailsViewModel != null) {
            // Unlike onTutorDetailsLoaded, this uses the stored tutorId rather than the model's
            // id.
            this.analyticsWrapper.trackFilterApplied(this.tutorId, tutorDetailsViewModel.getFullName());
        }
    }
}
