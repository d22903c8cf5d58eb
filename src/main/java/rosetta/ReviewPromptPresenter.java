/*
 * Drives the app-rating prompt. It keeps the step index and skip flag that updateProgress sets,
 * and asks AppRatingInteractorFactory for the Lifecycle of that index whenever a method needs it.
 * Outcomes are forwarded to an optional PresenterLifecycle through consumers passed to ifPresent.
 * Attaching a view binds two actions that depend on whether the current step is ready. The answers
 * NO, LATER and YES are tracked by showLoading, showError and acceptRating respectively.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.EnjoymentAnswer;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

public final class ReviewPromptPresenter extends BasePresenter<ActionView> implements LessonView {

    /**
     * Stays 0 until updateProgress is first called, so earlier calls act on step 0.
     */
    private int stepIndex = 0;
    private boolean canSkip = false;

    private final AppRatingInteractorFactory promptStore;
    private final AnalyticsTracker analytics;
    private final Optional3<PresenterLifecycle> eventSubject;

    public ReviewPromptPresenter(
            OnlineStatusProvider onlineStatusProvider,
            Scheduler ioThread,
            Scheduler mainThread,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AppRatingInteractorFactory promptStore,
            PresenterLifecycle currentAppRatingPromptPresenter,
            AnalyticsTracker analyticsTracker,
            AnalyticsTracker2 loggingAnalyticsTracker
    ) {
        super(onlineStatusProvider,
                ioThread,
                mainThread,
                retryScheduler,
                resourceProvider,
                loggingAnalyticsTracker);

        this.promptStore = promptStore;
        this.analytics = analyticsTracker;
        // With a null lifecycle, every ifPresent call in this class does nothing, but tracking and
        // step calls still run.
        eventSubject = Optional3.ofNullable(currentAppRatingPromptPresenter);
    }

    private Lifecycle currentStep() {
        // Called anew by every method that touches the step. Nothing here keeps the returned
        // Lifecycle between calls.
        return promptStore.create(stepIndex);
    }

    /**
     * Calls onResume and then onPause on the given lifecycle, in that order.
     */
    static void stopLifecycle(PresenterLifecycle lifecycle) {
        lifecycle.onResume();
        lifecycle.onPause();
    }

    private void refreshPrompt() {
        // Readiness is read once, before withView, so the bound actions reflect the step as it was
        // at refresh time.
        final boolean canUse = currentStep().isReady();
        withView(actionView -> bindPrompt(canUse, actionView));
    }

    @Override
    public void showLoading() {
        analytics.trackStoreEvent(EnjoymentAnswer.NO);
        withView(CloseViewAction.INSTANCE);
    }

    @Override
    public void hideLoading() {
        // The step is released before the lifecycle consumer runs.
        currentStep().release();
        eventSubject.ifPresent(ItemConsumer.INSTANCE);
    }

    @Override
    public void showError() {
        analytics.trackStoreEvent(EnjoymentAnswer.LATER);
        // The step is closed before the lifecycle is closed.
        currentStep().close();
        eventSubject.ifPresent(ClosingConsumer.INSTANCE);
    }

    @Override
    public void updateProgress(int index, boolean canSkip) {
        // Changing the step here does not rebind the actions. They are recomputed only on the next
        // attachView.
        this.stepIndex = index;
        this.canSkip = canSkip;
    }

    /**
     * The first action is always StopPlayerAction. The second is DismissPromptAction for a ready
     * prompt, otherwise NavigateAction.
     */
    public void bindPrompt(boolean isPromptPowered, ActionView actionView) {
        actionView.setActions(new StopPlayerAction(this),
                isPromptPowered ? new DismissPromptAction(this) : new NavigateAction(this));
    }

    /**
     * Called as the ifPresent consumer from continueFlow. It calls onDestroy before onPause.
     */
    public void acceptRating(PresenterLifecycle lifecycle) {
        analytics.trackStoreEvent(EnjoymentAnswer.YES);
        lifecycle.onDestroy();
        lifecycle.onPause();
    }

    public void dismissPrompt() {
        // The step is reset before the prompt's lifecycle is closed.
        currentStep().reset();
        eventSubject.ifPresent(ClosingConsumer.INSTANCE);
    }

    /**
     * Dismissing a prompt whose step is not ready only closes it; the step is left as it is.
     */
    public void navigate() {
        eventSubject.ifPresent(ClosingConsumer.INSTANCE);
    }

    @Override
    public void attachView(ActionView view) {
        super.attachView(view);
        refreshPrompt();
    }

    public void continueFlow() {
        // The step is flushed in both branches, before skip is checked.
        currentStep().flush();
        // When skipping is allowed, an update check is tracked and the lifecycle is closed.
        // Otherwise acceptRating receives it.
        if (canSkip) {
            analytics.trackUpdateChecked();
            eventSubject.ifPresent(ClosingConsumer.INSTANCE);
        } else {
            eventSubject.ifPresent(this::acceptRating);
        }
    }
}
