/*
 * Loads the training plan details for a given id and shows them on the view. showResult asks the
 * use case for the details, maps them to a card view model, runs the work on the subscribe
 * scheduler and delivers the result on the observe scheduler. A successful result reaches the view
 * through setReminderSettings; a failure is only logged. The subscription is registered with the
 * base presenter through addSubscription.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public final class TrainingPlanDetailsPresenter extends BasePresenter<ReminderView> implements SpeechResultView {

    private final ExerciseTextFormatter trainingPlanDetailsCardViewModelMapper;
    private final TrainingPlanDetailsUseCase getTrainingPlanDetailsForLevelLanguageAndPurpose;

    public TrainingPlanDetailsPresenter(
            OnlineStatusProvider connectivityReceiver,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler rxUtils,
            ResourceProvider resourceUtils,
            AnalyticsTracker2 mainErrorHandler,
            ExerciseTextFormatter trainingPlanDetailsCardViewModelMapper,
            TrainingPlanDetailsUseCase getTrainingPlanDetailsForLevelLanguageAndPurpose
    ) {
        super(connectivityReceiver, subscribeScheduler, observeScheduler, rxUtils, resourceUtils, mainErrorHandler);

        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Intrinsics.checkNotNullParameter(trainingPlanDetailsCardViewModelMapper, "trainingPlanDetailsCardViewModelMapper");
        Intrinsics.checkNotNullParameter(getTrainingPlanDetailsForLevelLanguageAndPurpose, "getTrainingPlanDetailsForLevelLanguageAndPurpose");

        this.trainingPlanDetailsCardViewModelMapper = trainingPlanDetailsCardViewModelMapper;
        this.getTrainingPlanDetailsForLevelLanguageAndPurpose = getTrainingPlanDetailsForLevelLanguageAndPurpose;
    }

    @Override
    public void showResult(TrainingPlanId trainingPlanId) {
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");

        withView(view -> loadTrainingPlanDetails(this, trainingPlanId, view));
    }

    /**
     * Static helper for the lambda in showResult; it reads the use case and the mapper from the
     * presenter passed in.
     */
    private static void loadTrainingPlanDetails(TrainingPlanDetailsPresenter presenter, TrainingPlanId trainingPlanId,
            ReminderView view) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(trainingPlanId, "$trainingPlanId");
        Single<TrainingPlanDetails> details = presenter.getTrainingPlanDetailsForLevelLanguageAndPurpose.execute(trainingPlanId);
        ExerciseTextFormatter mapper = presenter.trainingPlanDetailsCardViewModelMapper;
        // subscribeOn moves the subscription onto the subscribe scheduler, and observeOn moves
        // delivery of both the result and the error onto the observe scheduler. addSubscription
        // registers the subscription with the base presenter.
        presenter.addSubscription(
                details
                        .map((Func1<TrainingPlanDetails, TrainingPlanDetailsCardViewModel>) s -> mapper.toDetailsCardViewModel(s))
                        .subscribeOn(presenter.subscribeScheduler)
                        .observeOn(presenter.observeScheduler)
                        .subscribe(viewModel -> presenter.presentTrainingPlanDetails(viewModel),
                                error -> presenter.handleLoadError(error))
        );
    }

    /**
     * Asks withView again at delivery time instead of reusing the view captured when the load
     * began.
     */
    private void presentTrainingPlanDetails(TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel) {
        withView(view -> showTrainingPlanDetails(trainingPlanDetailsCardViewModel, view));
    }

    private static void showTrainingPlanDetails(TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel,
            ReminderView view) {
        Intrinsics.checkNotNullParameter(trainingPlanDetailsCardViewModel, "$trainingPlanDetailsCardViewModel");
        // The card view model is passed to setReminderSettings as it is.
        view.setReminderSettings(trainingPlanDetailsCardViewModel);
    }

    /**
     * Load errors are only logged; the view receives no call on failure.
     */
    private void handleLoadError(Throwable error) {
        logException(error);
    }
}
