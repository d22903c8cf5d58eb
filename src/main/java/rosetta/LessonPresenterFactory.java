/*
 * Dependency-injection factory that yields a PlanDataStore from
 * FragmentModule.provideLanguagePurchaseViewModel, given an IO scheduler, a main scheduler and an
 * OnlineStatusProvider. get() pulls each dependency from its Provider at call time and forwards it
 * to the static provider method, which callers holding resolved objects can also use directly.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class LessonPresenterFactory implements Factory<PlanDataStore> {
    private final FragmentModule component;
    /**
     * The two scheduler Providers share one type, so swapping them in the constructor or create
     * still compiles, and the module then receives them in the wrong roles.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;

    public LessonPresenterFactory(FragmentModule component, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<OnlineStatusProvider> onlineStatusProvider) {
        this.component = component;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
    }

    public static LessonPresenterFactory create(FragmentModule component, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<OnlineStatusProvider> onlineStatusProvider) {
        return new LessonPresenterFactory(component, ioScheduler, mainScheduler, onlineStatusProvider);
    }

    public static PlanDataStore provideLessonPresenter(FragmentModule component, Scheduler ioScheduler, Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider) {
        PlanDataStore planDataStore = component.provideLanguagePurchaseViewModel(ioScheduler, mainScheduler, onlineStatusProvider);
        Preconditions2.checkNonNullProvidesReturn(planDataStore);
        return planDataStore;
    }

    /**
     * Each call invokes all three Providers once before the module is asked, so this class itself
     * caches nothing between calls.
     */
    @Override
    public PlanDataStore get() {
        return provideLessonPresenter(this.component, this.ioScheduler.get(), this.mainScheduler.get(), this.onlineStatusProvider.get());
    }
}
