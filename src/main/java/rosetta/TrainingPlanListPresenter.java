/*
 * Decides which training plan screen Home shows by running the plan state use case and handing
 * each result to the router. onStart listens for Home visit events when a source of them is
 * present and repeats the lookup on each visit. It also runs the lookup once straight away. Every
 * subscription is registered with the base presenter through addSubscription.
 */
package rosetta;

import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.trainingplan.TrainingPlanBaseContract;
import com.galneno.ui.trainingplan.TrainingPlanHomeRouter;

import rx.Scheduler;

/**
 * Presenter of Home's training plan page: shows the screen for the active plan's state (none,
 * in progress, completed) on every start and again whenever Home is visited, e.g. after the plan
 * home removed a plan it could not load.
 */
public final class TrainingPlanListPresenter extends BasePresenter<BaseView> implements TrainingPlanBaseContract {
    private final TrainingPlanStateUseCase trainingPlanStateUseCase;
    private final ResultSource homeScreenBroadcastProvider;
    private final TrainingPlanHomeRouter router;

    public TrainingPlanListPresenter(Scheduler subscribeScheduler,
                                     Scheduler observeScheduler,
                                     OnlineStatusProvider connectivityReceiver,
                                     RetryScheduler rxUtils,
                                     ResourceProvider resourceUtils,
                                     AnalyticsTracker2 mainErrorHandler,
                                     TrainingPlanStateUseCase trainingPlanStateUseCase,
                                     ResultSource homeScreenBroadcastProvider,
                                     TrainingPlanHomeRouter router) {
        // The base constructor takes observe before subscribe, the reverse of this constructor's
        // order. Both are Schedulers, so a swap would still compile.
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        this.trainingPlanStateUseCase = trainingPlanStateUseCase;
        this.homeScreenBroadcastProvider = homeScreenBroadcastProvider;
        this.router = router;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the optional source is empty, no visit listener is added and the screen is chosen
        // only once per start. Errors in the event stream are logged, not passed to handleError.
        homeScreenBroadcastProvider.get().ifPresent(events -> addSubscription(events.homeScreenEvents()
                .filter(event -> event instanceof HomeScreenEvent.HomeScreenVisited)
                .subscribe(event -> showScreenForState(), this::logException)));
        showScreenForState();
    }

    private void showScreenForState() {
        // Each call opens a new subscription, so quick repeated visits can leave several lookups
        // in flight. Results arrive on observeScheduler and failures go to handleError.
        addSubscription(trainingPlanStateUseCase.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(router::show, this::handleError));
    }
}
