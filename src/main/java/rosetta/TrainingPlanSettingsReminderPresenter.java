/*
 * Drives the training plan reminder settings view. It loads the stored reminder time, maps it
 * together with the current screen mode into TrainingPlanReminderSettings, and pushes the result
 * to the view. Saving a time runs two reminder writes together, and showLoading runs the cancel
 * use case; after either succeeds, hideLoading routes onward. showOptions should set the mode
 * before onStart, because onStart reads it to decide whether to record the shown time. Every job
 * is added through addSubscription and subscribed on subscribeScheduler.
 */
package rosetta;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;

import rx.Completable;
import rx.Scheduler;

/**
 * Presenter class to handle Training Plans settings reminder layout.
 */
public final class TrainingPlanSettingsReminderPresenter
        extends BasePresenter<ProgramView>
        implements ReviewView {

    private final ActivityRouter routerProvider;

    private final SettingsViewProvider settingsRouterProvider;

    private final TrainingPlanReminderLoader
            getTrainingPlanReminderTimeUseCase;

    private final TrainingPlanReminderUseCase3
            setTrainingPlanReminderTimeUseCase;

    private final ReminderScheduler
            setTrainingPlanReminderShownTimeUseCase;

    private final TrainingPlanReminderCancelUseCase
            cancelTrainingPlanReminderUseCase;

    private final TrainingPlanReminderUseCase
            scheduleTrainingPlanReminderUseCase;

    private final ScheduleFactory
            trainingPlanSettingsReminderViewModelMapper;

    /**
     * Starts as NONE. Until showOptions is called, hideLoading takes the settings-router branch
     * and onStart skips markReminderShown.
     */
    private ScreenMode reminderMode = ScreenMode.NONE;

    public TrainingPlanSettingsReminderPresenter(
            OnlineStatusProvider connectivityReceiver,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler rxUtils,
            com.galneno.core.utils.ResourceProvider resourceUtils,
            AnalyticsTracker2 mainErrorHandler,
            TrainingPlanReminderLoader getTrainingPlanReminderTimeUseCase,
            TrainingPlanReminderUseCase3 setTrainingPlanReminderTimeUseCase,
            ReminderScheduler setTrainingPlanReminderShownTimeUseCase,
            ActivityRouter routerProvider,
            SettingsViewProvider settingsRouterProvider,
            TrainingPlanReminderCancelUseCase cancelTrainingPlanReminderUseCase,
            ScheduleFactory trainingPlanSettingsReminderViewModelMapper,
            TrainingPlanReminderUseCase scheduleTrainingPlanReminderUseCase) {
        super(
                connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                rxUtils,
                resourceUtils,
                mainErrorHandler
        );
        this.getTrainingPlanReminderTimeUseCase = getTrainingPlanReminderTimeUseCase;
        this.setTrainingPlanReminderTimeUseCase = setTrainingPlanReminderTimeUseCase;
        this.setTrainingPlanReminderShownTimeUseCase = setTrainingPlanReminderShownTimeUseCase;
        this.routerProvider = routerProvider;
        this.settingsRouterProvider = settingsRouterProvider;
        this.cancelTrainingPlanReminderUseCase = cancelTrainingPlanReminderUseCase;
        this.trainingPlanSettingsReminderViewModelMapper = trainingPlanSettingsReminderViewModelMapper;
        this.scheduleTrainingPlanReminderUseCase = scheduleTrainingPlanReminderUseCase;
        // The empty settings value returned here is not kept.
        TrainingPlanReminderSettings.COMPANION.getEmpty();
    }

    @Override
    public void showLoading() {
        // Cancels the reminder. On completion hideLoading routes onward, while an error only goes
        // to logException and no routing happens.
        addSubscription(cancelTrainingPlanReminderUseCase.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::hideLoading, this::logException));
    }

    @Override
    public void scrollToPosition(long timeInMillis) {
        // Completable.merge subscribes to both reminder writes at once and completes only when
        // both do. If either fails, the merged Completable fails and hideLoading is not called.
        // Both writes get the same timeInMillis.
        addSubscription(
                Completable.merge(
                scheduleTrainingPlanReminderUseCase.scheduleReminder(timeInMillis),
                setTrainingPlanReminderTimeUseCase.scheduleReminder(timeInMillis))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::hideLoading, this::logException));
    }

    @Override
    public void hideLoading() {
        // Any mode other than FULL_SCREEN_MODE, NONE included, goes to the settings router branch.
        if (reminderMode == ScreenMode.FULL_SCREEN_MODE) {
            routerProvider.subscribe((router) ->
                    router.showFullScreenFragment()
            );
        } else {
            // ifPresent runs init only when a settings router is available; otherwise this branch
            // does nothing.
            settingsRouterProvider.get().ifPresent((settingsRouter) ->
                    settingsRouter.init()
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records the shown time only in full-screen mode, and does so before the reminder time is
        // loaded.
        if (reminderMode == ScreenMode.FULL_SCREEN_MODE) {
            markReminderShown();
        }
        loadReminderTime();
    }

    @Override
    public void showOptions(ScreenMode trainingPlanSettingsReminderMode) {
        reminderMode = trainingPlanSettingsReminderMode;
    }

    private void markReminderShown() {
        // Uses the wall-clock time of this call. No observeOn is needed because the completion
        // handler is empty, and errors are only logged.
        addSubscription(setTrainingPlanReminderShownTimeUseCase
                .scheduleReminder(System.currentTimeMillis())
                            .subscribeOn(subscribeScheduler)
                            .subscribe(() -> {
                            }, this::logException));
    }

    private void loadReminderTime() {
        // reminderMode is read inside map when the reminder time arrives, not when
        // loadReminderTime is called. The mapped settings reach the view through
        // pushReminderViewModel on observeScheduler.
        addSubscription(getTrainingPlanReminderTimeUseCase.load()
                .map(reminderTime -> trainingPlanSettingsReminderViewModelMapper.create(
                        reminderMode,
                        reminderTime
                ))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::pushReminderViewModel, this::logException));

    }

    private void pushReminderViewModel(final TrainingPlanReminderSettings trainingPlanSettingsReminderViewModel) {
        this.withView(view -> view.showTrainingPlan(trainingPlanSettingsReminderViewModel));
    }
}
