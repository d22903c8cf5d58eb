/*
 * Sends the user from the start-training-plan screen to the screen named by a navigation event,
 * then records that this flow has been seen. navigateToStartScreen checks the event's runtime type
 * and calls the matching router method with the values carried by that event. It then starts the
 * seen-marking call in the background through the base presenter's subscription tracking. A
 * failure of that call is only logged, so navigation is never undone or retried.
 */
package com.galneno.ui.trainingplan.starttrainingplan;

import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.ScreenNavigator;
import rosetta.UserSeenFlowMarker;

import rx.Scheduler;

public final class StartTrainingPlanPresenter extends BasePresenter<BaseView> implements StartTrainingPlanView {

    private final ScreenNavigator startTrainingPlanRouter;

    private final UserSeenFlowMarker setSeenUseCase;

    public StartTrainingPlanPresenter(final OnlineStatusProvider connectivityReceiver,
                                      final Scheduler observeScheduler,
                                      final Scheduler subscribeScheduler,
                                      final RetryScheduler rxUtils,
                                      final ResourceProvider resourceUtils,
                                      final AnalyticsTracker2 mainErrorHandler,
                                      final ScreenNavigator startTrainingPlanRouter,
                                      final UserSeenFlowMarker setUserSeenStartTrainingPlanFlowUseCase) {
        // The base constructor receives the six shared dependencies before the null checks below
        // run, so any null check it needs happens there first.
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);

        Preconditions5.checkNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNull(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNull(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNull(rxUtils, "rxUtils");
        Preconditions5.checkNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNull(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNull(startTrainingPlanRouter, "startTrainingPlanRouter");
        Preconditions5.checkNotNull(setUserSeenStartTrainingPlanFlowUseCase, "setUserSeenStartTrainingPlanFlowUseCase");

        // The router and the seen marker are the only state this class keeps; they are used by
        // every navigateToStartScreen call.
        this.startTrainingPlanRouter = startTrainingPlanRouter;
        this.setSeenUseCase = setUserSeenStartTrainingPlanFlowUseCase;
    }

    @Override
    public void navigateToStartScreen(final ScreenNavigator.NavigationEvent startScreen,
                                      int initialProgressId) {
        Preconditions5.checkNotNull(startScreen, "startScreen");

        // Each branch casts the event to the subtype just tested to read its values. An event of
        // any other subtype matches no branch, so nothing opens, but the flow is still marked as
        // seen below.
        if (startScreen instanceof ScreenNavigator.NavigationEvent.InitialOnboarding) {
            startTrainingPlanRouter.showContent();
        } else if (startScreen instanceof ScreenNavigator.NavigationEvent.TrainingPlans) {
            startTrainingPlanRouter.openTrainingPlanLevel(
                    ((ScreenNavigator.NavigationEvent.TrainingPlans) startScreen).getTrainingPlanLevelId(),
                    ((ScreenNavigator.NavigationEvent.TrainingPlans) startScreen).getShouldCloseScreenOnBack()
            );
        } else if (startScreen instanceof ScreenNavigator.NavigationEvent.AbilitySelection) {
            startTrainingPlanRouter.openScreen(
                    ((ScreenNavigator.NavigationEvent.AbilitySelection) startScreen).getScreenFlow()
            );
        } else if (startScreen instanceof ScreenNavigator.NavigationEvent.PlanOverview) {
            startTrainingPlanRouter.openTrainingPlan(
                    ((ScreenNavigator.NavigationEvent.PlanOverview) startScreen).getTrainingPlanId(),
                    ((ScreenNavigator.NavigationEvent.PlanOverview) startScreen).getAllowBack()
            );
        }

        // Runs after the navigation call for every non-null event, whichever branch ran.
        markStartPlanSeen();
    }

    private void markStartPlanSeen() {
        // The work runs on subscribeScheduler. With no observeOn, both callbacks run on whatever
        // thread finishes the call, not on observeScheduler. Going through addSubscription keeps
        // the subscription under the base presenter's control.
        addSubscription(setSeenUseCase.markStartTrainingPlanSeen()
                .subscribeOn(subscribeScheduler)
                .subscribe(StartTrainingPlanPresenter::onSeenFlowMarked,
                        this::onSeenFlowError));
    }

    /**
     * An empty success callback: nothing has to change once the flag is stored.
     */
    private static void onSeenFlowMarked() {
        // is marked!
    }

    /**
     * The error goes to the base presenter's logger and is otherwise swallowed, so the user sees
     * no effect.
     */
    private void onSeenFlowError(final Throwable t) {
        logException(t);
    }
}
