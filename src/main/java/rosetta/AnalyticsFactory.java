/*
 * Builds a TrainingPlanAnalytics by pulling nine dependencies from javax.inject Providers and
 * handing them, with the stored AppModule2, to appModule.provideAnalyticsLogger. The static create
 * method and the constructor only capture the module and the providers, so no dependency is
 * resolved until get() runs. get() forwards to the static provideAnalytics, which makes the module
 * call and passes the result through Preconditions2.checkNonNullProvidesReturn before returning
 * it. Each get() call resolves every provider again and makes a fresh module call, so whether
 * instances are shared depends on the providers and the module.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor;

import javax.inject.Provider;

import rx.Scheduler;

public final class AnalyticsFactory implements Factory<TrainingPlanAnalytics> {
    /**
     * Field names do not follow their element types: userProvider supplies a ResourceTranslator,
     * sessionProvider a CourseModelOperations and configProvider an AnalyticsLogger2. Match fields
     * by type when editing get().
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<TrainingPlanIdProvider> activePlanIdProvider;
    private final Provider<AnalyticsLogger2> configProvider;
    private final Provider<SearchLearningItemInteractor> searchLearningItemInteractorProvider;
    private final Provider<TrainingPlanMilestonesInteractor> milestonesInteractorProvider;
    private final AppModule2 module;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<CourseModelOperations> sessionProvider;
    private final Provider<ResourceTranslator> userProvider;

    /**
     * Stores each provider without calling it, so building the factory creates no dependency.
     * Parameter order differs from field order; each assignment pairs a parameter with the field
     * of the same Provider type.
     */
    public AnalyticsFactory(
        final AppModule2 appModule,
        final Provider<AnalyticsTracker> trackerProvider,
        final Provider<ResourceTranslator> userSessionProvider,
        final Provider<SearchLearningItemInteractor> useCaseProvider,
        final Provider<TrainingPlanMilestonesInteractor> planUseCaseProvider,
        final Provider<TrainingPlanIdProvider> activeTrainingPlanProvider,
        final Provider<Scheduler> schedulerProvider,
        final Provider<CourseModelOperations> courseSessionProvider,
        final Provider<AnalyticsLogger2> configurationProvider) {
        module = appModule;
        analyticsProvider = trackerProvider;
        userProvider = userSessionProvider;
        searchLearningItemInteractorProvider = useCaseProvider;
        milestonesInteractorProvider = planUseCaseProvider;
        activePlanIdProvider = activeTrainingPlanProvider;
        this.schedulerProvider = schedulerProvider;
        sessionProvider = courseSessionProvider;
        configProvider = configurationProvider;
    }

    /**
     * Static entry point that forwards to the constructor with the same argument order.
     */
    public static AnalyticsFactory create(
        final AppModule2 appModule,
        final Provider<AnalyticsTracker> trackerProvider,
        final Provider<ResourceTranslator> userSessionProvider,
        final Provider<SearchLearningItemInteractor> useCaseProvider,
        final Provider<TrainingPlanMilestonesInteractor> planUseCaseProvider,
        final Provider<TrainingPlanIdProvider> activeTrainingPlanProvider,
        final Provider<Scheduler> schedulerProvider,
        final Provider<CourseModelOperations> courseSessionProvider,
        final Provider<AnalyticsLogger2> configurationProvider) {
        return new AnalyticsFactory(
            appModule,
            trackerProvider,
            userSessionProvider,
            useCaseProvider,
            planUseCaseProvider,
            activeTrainingPlanProvider,
            schedulerProvider,
            courseSessionProvider,
            configurationProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already resolved; takes them in
     * the order the module method expects, with the module first.
     */
    public static TrainingPlanAnalytics provideAnalytics(
        final AppModule2 appModule,
        final AnalyticsTracker analyticsTracker,
        final ResourceTranslator resourceTranslator,
        final SearchLearningItemInteractor searchLearningItemInteractor,
        final TrainingPlanMilestonesInteractor trainingPlanMilestonesInteractor,
        final TrainingPlanIdProvider getActiveTrainingPlanIdUseCase,
        final Scheduler scheduler,
        final CourseModelOperations courseModelOperations,
        final AnalyticsLogger2 analyticsLogger) {
        // Argument order here must match provideAnalyticsLogger's parameter list; the module, not
        // this class, decides which concrete object is built.
        TrainingPlanAnalytics result =
            appModule.provideAnalyticsLogger(
                analyticsTracker, resourceTranslator, searchLearningItemInteractor,
                trainingPlanMilestonesInteractor, getActiveTrainingPlanIdUseCase,
                scheduler, courseModelOperations, analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public TrainingPlanAnalytics get() {
        // Java evaluates these get() calls left to right, so if any provider throws, the later
        // providers are not asked and the module is never called.
        return provideAnalytics(
            module, analyticsProvider.get(),
            userProvider.get(), searchLearningItemInteractorProvider.get(),
            milestonesInteractorProvider.get(), activePlanIdProvider.get(),
            schedulerProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
