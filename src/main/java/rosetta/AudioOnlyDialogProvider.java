/*
 * Builds an AudioOnlyUnitsDialogPresenter on demand. get resolves seven injected providers at call
 * time and hands their instances, with the fragment module, to the static provideDialog.
 * provideDialog calls the module's provideAudioOnlyDialogPresenter and runs a non-null check on
 * its result before returning it. The static create mirrors the constructor, so it can be used
 * where a Factory is built without calling new.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogPresenter;
import rx.Scheduler;

public final class AudioOnlyDialogProvider implements Factory<AudioOnlyUnitsDialogPresenter> {
    /**
     * Stored directly rather than behind a Provider, so every get call goes through this same
     * module instance.
     */
    private final FragmentModule module;
    private final Provider<ProvidesSource> sessionProvider;
    private final Provider<OnlineStatusProvider> preferencesProvider;
    /**
     * ioScheduler and uiScheduler share the type Provider<Scheduler> and are told apart only by
     * position, so swapping them still compiles but misroutes work.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<RetryScheduler> localeProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<AnalyticsTracker2> analyticsProvider;

    /**
     * Arguments are paired with fields by position; create, get and provideDialog must keep the
     * same order when a dependency is added or removed.
     */
    public AudioOnlyDialogProvider(FragmentModule module,
                                   Provider<ProvidesSource> sessionProvider,
                                   Provider<OnlineStatusProvider> preferencesProvider,
                                   Provider<Scheduler> ioScheduler,
                                   Provider<Scheduler> uiScheduler,
                                   Provider<RetryScheduler> localeProvider,
                                   Provider<ResourceProvider> resourceProvider,
                                   Provider<AnalyticsTracker2> analyticsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AudioOnlyUnitsDialogPresenter get() {
        // Each call resolves all seven providers eagerly, in the same order as provideDialog's
        // parameters, before the module is asked for a presenter.
        return provideDialog(
                module,
                sessionProvider.get(),
                preferencesProvider.get(),
                ioScheduler.get(),
                uiScheduler.get(),
                localeProvider.get(),
                resourceProvider.get(),
                analyticsProvider.get());
    }

    public static AudioOnlyDialogProvider create(
            FragmentModule module,
            Provider<ProvidesSource> sessionProvider,
            Provider<OnlineStatusProvider> preferencesProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> uiScheduler,
            Provider<RetryScheduler> localeProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<AnalyticsTracker2> analyticsProvider) {
        return new AudioOnlyDialogProvider(
                module,
                sessionProvider,
                preferencesProvider,
                ioScheduler,
                uiScheduler,
                localeProvider,
                resourceProvider,
                analyticsProvider);
    }

    /**
     * Static and taking already-resolved instances, so it can build a presenter without a factory
     * instance.
     */
    public static AudioOnlyUnitsDialogPresenter provideDialog(
            FragmentModule module,
            ProvidesSource session,
            OnlineStatusProvider preferences,
            Scheduler ioScheduler,
            Scheduler uiScheduler,
            RetryScheduler locale,
            ResourceProvider resources,
            AnalyticsTracker2 analytics) {
        AudioOnlyUnitsDialogPresenter presenter = module.provideAudioOnlyDialogPresenter(
                session,
                preferences,
                ioScheduler,
                uiScheduler,
                locale,
                resources,
                analytics);
        // The module's result passes this non-null check before it is returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
