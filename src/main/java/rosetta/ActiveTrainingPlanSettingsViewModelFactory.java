/*
 * Builds ActiveTrainingPlanSettingsViewModel instances for the androidx ViewModel machinery. It
 * holds the four collaborators that view model needs and hands the two schedulers and the online
 * status provider to the RxViewModelFactory base.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

public final class ActiveTrainingPlanSettingsViewModelFactory extends RxViewModelFactory {
    private final LearningItemLoader activeTrainingPlanUseCase;
    private final TrainingPlanReminderLoader reminderTimeUseCase;
    private final LessonSessionFactory settingsMapper;
    private final SetActivePlanAndCancelReminderUseCase deleteActiveTrainingPlanIdUseCase;
    
    public ActiveTrainingPlanSettingsViewModelFactory(final Scheduler scheduler, final Scheduler scheduler2, final OnlineStatusProvider onlineStatusProvider, final LearningItemLoader learningItemLoader, final TrainingPlanReminderLoader trainingPlanReminderLoader, final LessonSessionFactory lessonSessionFactory, final SetActivePlanAndCancelReminderUseCase setActivePlanAndCancelReminderUseCase) {
        super(scheduler, scheduler2, onlineStatusProvider);
        this.activeTrainingPlanUseCase = learningItemLoader;
        this.reminderTimeUseCase = trainingPlanReminderLoader;
        this.settingsMapper = lessonSessionFactory;
        this.deleteActiveTrainingPlanIdUseCase = setActivePlanAndCancelReminderUseCase;
    }
    
    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        // isAssignableFrom passes when the requested class is the view model class or one of its
        // supertypes, so asking for ViewModel itself also returns this view model; any other class
        // throws.
        if (!clazz.isAssignableFrom(ActiveTrainingPlanSettingsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Only the base class's obtainScheduler reaches the view model; the online status provider
        // stays with the base.
        final Scheduler scheduler = this.obtainScheduler;
        return (T)new ActiveTrainingPlanSettingsViewModel(scheduler, this.activeTrainingPlanUseCase, this.reminderTimeUseCase, this.settingsMapper, this.deleteActiveTrainingPlanIdUseCase);
    }
}
