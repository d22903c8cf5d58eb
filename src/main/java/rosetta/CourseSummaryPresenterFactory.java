/*
 * Builds a LessonPresenter on demand for an injection Factory. The constructor stores the
 * ActivityRouterModule and eleven Providers. Each get() pulls one instance from every Provider and
 * hands them to the static provide method. provide forwards them in the same order to
 * module.provideCourseSummaryPresenter, sends the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it. No Provider is consulted until get()
 * runs, so building the factory resolves nothing. create is a static shortcut for the constructor,
 * and provide can also be called directly with objects already resolved.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.ui.audioonly.LessonItemFactory;

public final class CourseSummaryPresenterFactory
  implements Factory<LessonPresenter> {
    /**
     * Held directly rather than behind a Provider, so every presenter built by this factory comes
     * from the same module instance.
     */
    private final ActivityRouterModule module;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<OnlineStatusProvider> analytics;
    private final Provider<UnitFilterService> lessonInteractor;
    private final Provider<VoiceSettingsLoader> settingsRepository;
    private final Provider<PurchaseEligibilityUseCase> profileInteractor;
    private final Provider<LearningItemIndexFinder> progressInteractor;
    private final Provider<SubscriptionLoader> audioInteractor;
    private final Provider<LessonItemFactory> audioOnlyHelper;
    private final Provider<ResourceProvider> preferenceStore;
    private final Provider<AudioOnlyLessonsSource> networkMonitor;

    /**
     * Only stores references; a null Provider here goes unnoticed until get() dereferences it and
     * throws NullPointerException.
     */
    public CourseSummaryPresenterFactory(ActivityRouterModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> analytics, Provider<UnitFilterService> lessonInteractor, Provider<VoiceSettingsLoader> settingsRepository, Provider<PurchaseEligibilityUseCase> profileInteractor, Provider<LearningItemIndexFinder> progressInteractor, Provider<SubscriptionLoader> audioInteractor, Provider<LessonItemFactory> audioOnlyHelper, Provider<ResourceProvider> preferenceStore, Provider<AudioOnlyLessonsSource> networkMonitor) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.analytics = analytics;
        this.lessonInteractor = lessonInteractor;
        this.settingsRepository = settingsRepository;
        this.profileInteractor = profileInteractor;
        this.progressInteractor = progressInteractor;
        this.audioInteractor = audioInteractor;
        this.audioOnlyHelper = audioOnlyHelper;
        this.preferenceStore = preferenceStore;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public LessonPresenter get() {
        // Each call asks all eleven Providers again, so whether two presenters share a scheduler
        // or interactor depends on the Providers' own scoping, not on this class; the argument
        // order must match provide's parameter list exactly.
        return CourseSummaryPresenterFactory.provide(this.module, this.ioScheduler.get(), this.uiScheduler.get(), this.analytics.get(), this.lessonInteractor.get(), this.settingsRepository.get(), this.profileInteractor.get(), this.progressInteractor.get(), this.audioInteractor.get(), this.audioOnlyHelper.get(), this.preferenceStore.get(), this.networkMonitor.get());
    }

    /**
     * Equivalent to the public constructor; it returns a new factory on each call and keeps no
     * cache.
     */
    public static CourseSummaryPresenterFactory create(ActivityRouterModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> analytics, Provider<UnitFilterService> lessonInteractor, Provider<VoiceSettingsLoader> settingsRepository, Provider<PurchaseEligibilityUseCase> profileInteractor, Provider<LearningItemIndexFinder> progressInteractor, Provider<SubscriptionLoader> audioInteractor, Provider<LessonItemFactory> audioOnlyHelper, Provider<ResourceProvider> preferenceStore, Provider<AudioOnlyLessonsSource> networkMonitor) {
        return new CourseSummaryPresenterFactory(module, ioScheduler, uiScheduler, analytics, lessonInteractor, settingsRepository, profileInteractor, progressInteractor, audioInteractor, audioOnlyHelper, preferenceStore, networkMonitor);
    }

    public static LessonPresenter provide(ActivityRouterModule module, Scheduler ioScheduler, Scheduler uiScheduler, OnlineStatusProvider analytics, UnitFilterService lessonInteractor, VoiceSettingsLoader settingsRepository, PurchaseEligibilityUseCase profileInteractor, LearningItemIndexFinder progressInteractor, SubscriptionLoader audioInteractor, LessonItemFactory audioOnlyHelper, ResourceProvider preferenceStore, AudioOnlyLessonsSource networkMonitor) {
        // The resolved objects are passed by position, and both schedulers have the same type, so
        // swapping ioScheduler and uiScheduler would still compile and go unnoticed.
        LessonPresenter presenter = module.provideCourseSummaryPresenter(ioScheduler, uiScheduler, analytics, lessonInteractor, settingsRepository, profileInteractor, progressInteractor, audioInteractor, audioOnlyHelper, preferenceStore, networkMonitor);
        // The module's result goes through this check before it is returned unchanged to get()
        // callers.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
