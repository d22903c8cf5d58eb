/*
 * Holds four pieces of training-plan state on top of BaseDataStore, which receives the background
 * and main-thread schedulers and the connectivity provider. The four pieces are a plan state, an
 * environment, a focused-day state and a practice-settings view model. Each starts at a fixed
 * default and can be replaced through its setter, and every setter rejects null. The fields are
 * plain and unsynchronized, so a value set on one thread carries no visibility guarantee for
 * another.
 */
package rosetta;

import com.galneno.core.datastore.BaseDataStore;

import rx.Scheduler;

public final class PlanDataStore extends BaseDataStore {

    /**
     * Starts as TrainingPlanState.EMPTY and is exposed through getDefaultLanguage and
     * setDefaultLanguage.
     */
    private TrainingPlanState defaultLanguage = TrainingPlanState.EMPTY;

    private TrainingPlanEnvironment environment = TrainingPlanEnvironment.ENVIRONMENT_HOME;

    private TrainingPlanView.Listener.TrainingPlanState focusedDayState = TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FOCUSED_DAY_STATE;

    /**
     * Starts as the home view model's empty value from its companion, so getPracticeSettings never
     * returns null.
     */
    private TrainingPlanHomeViewModel practiceSettings = TrainingPlanHomeViewModel.Companion.getEmpty();

    public PlanDataStore(Scheduler backgroundScheduler, Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
        // These checks run after super(), since a Java constructor must call super first, so a
        // null argument has already reached BaseDataStore before it is rejected here.
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Preconditions5.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
    }

    public final TrainingPlanEnvironment getEnvironment() {
        return this.environment;
    }

    public final TrainingPlanView.Listener.TrainingPlanState getFocusedDayState() {
        return this.focusedDayState;
    }

    public final TrainingPlanHomeViewModel getPracticeSettings() {
        return this.practiceSettings;
    }

    public final void setPracticeSettings(TrainingPlanHomeViewModel trainingPlanHomeViewModel) {
        // "<set-?>" is the parameter name reported when null is passed.
        Preconditions5.checkNotNullParameter(trainingPlanHomeViewModel, "<set-?>");
        this.practiceSettings = trainingPlanHomeViewModel;
    }

    public final TrainingPlanState getDefaultLanguage() {
        return this.defaultLanguage;
    }

    public final void setDefaultLanguage(TrainingPlanState trainingPlanState) {
        Preconditions5.checkNotNullParameter(trainingPlanState, "<set-?>");
        this.defaultLanguage = trainingPlanState;
    }

    public final void setEnvironment(TrainingPlanEnvironment trainingPlanEnvironment) {
        Preconditions5.checkNotNullParameter(trainingPlanEnvironment, "<set-?>");
        this.environment = trainingPlanEnvironment;
    }

    public final void setFocusedDayState(TrainingPlanView.Listener.TrainingPlanState trainingPlanState) {
        Preconditions5.checkNotNullParameter(trainingPlanState, "<set-?>");
        this.focusedDayState = trainingPlanState;
    }
}
