package rosetta;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

/**
 * Fetches the details for one training plan, maps them to a card view model and passes that to the
 * view.
 */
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
        nb5.e(connectivityReceiver, "connectivityReceiver");
        nb5.e(observeScheduler, "observeScheduler");
        nb5.e(subscribeScheduler, "subscribeScheduler");
        nb5.e(rxUtils, "rxUtils");
        nb5.e(resourceUtils, "resourceUtils");
        nb5.e(mainErrorHandler, "mainErrorHandler");
        nb5.e(trainingPlanDetailsCardViewModelMapper, "trainingPlanDetailsCardViewModelMapper");
        nb5.e(getTrainingPlanDetailsForLevelLanguageAndPurpose, "getTrainingPlanDetailsForLevelLanguageAndPurpose");

        // The super constructor takes subscribeScheduler before observeScheduler, which is the
        // reverse of this constructor's parameter order.
        super(connectivityReceiver, subscribeScheduler, observeScheduler, rxUtils, resourceUtils, mainErrorHandler);

        this.trainingPlanDetailsCardViewModelMapper = trainingPlanDetailsCardViewModelMapper;
        this.getTrainingPlanDetailsForLevelLanguageAndPurpose = getTrainingPlanDetailsForLevelLanguageAndPurpose;
    }

    @Override
    public void showResult(TrainingPlanId trainingPlanId) {
        nb5.e(trainingPlanId, "trainingPlanId");

        // The load runs inside withView. loadTrainingPlanDetails never uses its view argument, and
        // the result goes back through withView when it arrives.
        withView(view -> loadTrainingPlanDetails(this, trainingPlanId, view));
    }

    private static void loadTrainingPlanDetails(TrainingPlanDetailsPresenter presenter, TrainingPlanId trainingPlanId,
            ReminderView view) {
        nb5.e(presenter, "this$0");
        nb5.e(trainingPlanId, "$trainingPlanId");
        Single<TrainingPlanDetails> details = presenter.getTrainingPlanDetailsForLevelLanguageAndPurpose.getDetails(trainingPlanId);
        ExerciseTextFormatter mapper = presenter.trainingPlanDetailsCardViewModelMapper;
        // Fetching and mapping run on subscribeScheduler. The mapped model or any error is
        // delivered on observeScheduler.
        presenter.addSubscription(
                details
                        .map((Func1<TrainingPlanDetails, TrainingPlanDetailsCardViewModel>) s -> mapper.map(s))
                        .subscribeOn(presenter.subscribeScheduler)
                        .observeOn(presenter.observeScheduler)
                        .subscribe(viewModel -> presenter.presentTrainingPlanDetails(viewModel),
                                error -> presenter.handleLoadError(error))
        );
    }

    private void presentTrainingPlanDetails(TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel) {
        withView(view -> showTrainingPlanDetails(trainingPlanDetailsCardViewModel, view));
    }

    private static void showTrainingPlanDetails(TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel,
            ReminderView view) {
        nb5.e(trainingPlanDetailsCardViewModel, "$trainingPlanDetailsCardViewModel");
        view.setReminderSettings(trainingPlanDetailsCardViewModel);
    }

    /**
     * A failed load is only logged, and the view receives nothing.
     */
    private void handleLoadError(Throwable error) {
        logException(error);
    }
}
