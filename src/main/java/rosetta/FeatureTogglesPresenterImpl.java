/*
 * Presenter for the feature toggles screen. Attaching a view renders the store's toggles right
 * away. Each toggle change runs the enable use case on the subscribe scheduler, then re-renders
 * from the store on the observe scheduler. The list shown therefore comes from what the store
 * holds after the write, not from the switch the user moved.
 */
package rosetta;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;

/**
 * Shows the toggles kept in the feature-toggle store and writes each change back to it, then
 * shows the list again as stored.
 */
public final class FeatureTogglesPresenterImpl extends BasePresenter<FeatureTogglesView> implements FeatureTogglesPresenter {
    private final PracticeStore featureToggles;
    private final FeatureToggleUseCase setFeatureEnabledUseCase;

    public FeatureTogglesPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                       Scheduler mainThread,
                                       Scheduler ioThread,
                                       RetryScheduler retryScheduler,
                                       ResourceProvider resourceProvider,
                                       AnalyticsTracker2 errorHandler,
                                       PracticeStore featureToggles,
                                       FeatureToggleUseCase setFeatureEnabledUseCase) {
        super(onlineStatusProvider, mainThread, ioThread, retryScheduler, resourceProvider, errorHandler);
        this.featureToggles = featureToggles;
        this.setFeatureEnabledUseCase = setFeatureEnabledUseCase;
    }

    @Override
    public void attachView(FeatureTogglesView view) {
        super.attachView(view);
        // Renders during attach, before any change arrives, so the screen opens showing the stored
        // state.
        renderToggles();
    }

    @Override
    public void featureToggled(String featureId, boolean enabled) {
        // Registered with addSubscription. If the use case fails, handleError runs and no
        // re-render follows, so the list is not redrawn from the store.
        addSubscription(setFeatureEnabledUseCase.setFeatureEnabled(new FeatureToggleUseCase.FeatureToggleRequest(featureId, enabled))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::renderToggles, this::handleError));
    }

    private void renderToggles() {
        List<FeatureToggleViewModel> toggles = new ArrayList<>();
        // Reads the store on the thread that calls this method; after a toggle change, that is the
        // observe scheduler.
        for (PracticeSession session : featureToggles.getSessions()) {
            // Each row carries the flag's id, its display name and its stored state, in the order
            // the store returns them.
            toggles.add(new FeatureToggleViewModel(session.featureFlag.getFeatureId(), session.featureFlag.getFeatureName(), session.enabled));
        }
        FeatureTogglesViewModel viewModel = new FeatureTogglesViewModel(toggles);
        withView(view -> view.renderViewModel(viewModel));
    }
}
