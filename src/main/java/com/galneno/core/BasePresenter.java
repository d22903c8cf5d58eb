/*
 * Base for presenters that hold a weakly referenced view and run RxJava work on injected
 * schedulers. Data-store observables are subscribed on subscribeScheduler and observed on
 * observeScheduler. Each emitted CompletionState or DataState is routed by a small action object
 * to the caller's success, value, completion or error callback. Tracked subscriptions go into one
 * composite and scheduled tasks into a lazily created pending composite. onStop clears both and
 * then calls onCleared, so each onStart subscribes to online status again. UI work goes through
 * withView, which skips silently when no view is attached or the view has been garbage collected.
 */
package com.galneno.core;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import java.lang.ref.WeakReference;

import rosetta.AnalyticsTracker2;
import rosetta.Optional3;
import rosetta.OnlineStatusProvider;
import rosetta.ErrorInfo;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<ViewType extends BaseView> implements PresenterView<ViewType> {
    /**
     * Cleared in onStop; clear, unlike unsubscribe, leaves the composite usable, so a later
     * onStart can add to it again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Stays null until scheduleDelayed or scheduleAction first runs, which is why
     * clearPendingSubscriptions checks for null.
     */
    private CompositeSubscription pendingSubscriptions;
    /**
     * Weak, so the presenter does not keep a discarded view alive. It is null before attachView
     * and again after a matching detachView.
     */
    private WeakReference<ViewType> viewRef;
    /**
     * Maps a Throwable to the ErrorInfo whose first and second strings become the error dialog's
     * title and message.
     */
    private final AnalyticsTracker2 errorMapper;
    protected final RetryScheduler taskScheduler;
    protected final Scheduler observeScheduler;
    protected final Scheduler subscribeScheduler;
    /**
     * checkOnline backs subscribeToConnectivityWith, and observeOnline backs the stream started in
     * onStart.
     */
    protected final OnlineStatusProvider dataStore;
    protected final ResourceProvider stringResources;

    public BasePresenter(OnlineStatusProvider dataStore,
                         Scheduler observeScheduler,
                         Scheduler subscribeScheduler,
                         RetryScheduler taskScheduler,
                         ResourceProvider stringResources,
                         AnalyticsTracker2 errorMapper) {
        this.dataStore = dataStore;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.taskScheduler = taskScheduler;
        this.stringResources = stringResources;
        this.errorMapper = errorMapper;
    }

    private void addPendingSubscription(Subscription subscription) {
        // Created lazily, so presenters that never schedule tasks allocate no second composite.
        if (pendingSubscriptions == null) {
            pendingSubscriptions = new CompositeSubscription();
        }

        pendingSubscriptions.add(subscription);
    }

    /**
     * Runs onTrue or onFalse according to state; a null action on the chosen branch is skipped
     * without error.
     */
    private void dispatchBoolean(boolean state, Action0 onTrue, Action0 onFalse) {
        if (state) {
            if (onTrue != null) {
                onTrue.call();
            }
        } else if (onFalse != null) {
            onFalse.call();
        }
    }

    private void logError(Throwable error) {

    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Unsubscribes scheduled tasks without touching the tracked subscriptions; does nothing before
     * the first task is scheduled.
     */
    protected void clearPendingSubscriptions() {
        if (pendingSubscriptions != null) {
            pendingSubscriptions.clear();
        }
    }

    /**
     * DataStoreCompletionAction sends a CompletionState with a null error to action and any other
     * to errorAction. errorAction is also the subscriber's onError, so both an error state and a
     * failed stream reach it. The returned subscription is not tracked here; callers add it.
     */
    protected Subscription subscribeDataStore(
            Observable<BaseDataStore.CompletionState> observable,
            Action0 action,
            Action1<Throwable> errorAction) {
        return observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new DataStoreCompletionAction(action, errorAction), errorAction);
    }

    @SuppressWarnings("unchecked")
    protected <Value> Subscription subscribeDataStoreValue(
            Observable<BaseDataStore.DataState<Value>> observable,
            Action1<Value> onNext,
            Action1<Throwable> onError) {
        return subscribeDataStoreWithCompleted(observable, onNext, onError, Actions.empty());
    }

    /**
     * DataStoreResultAction splits VALUE, ERROR and COMPLETED states. onError receives both error
     * states and stream failures. No stream-level completion handler is passed, so only a
     * COMPLETED state reaches onCompleted.
     */
    @SuppressWarnings("unchecked")
    protected <Value> Subscription subscribeDataStoreWithCompleted(
            Observable<BaseDataStore.DataState<Value>> observable,
            Action1<Value> onNext,
            Action1<Throwable> onError,
            Action1<Value> onCompleted) {
        // The unchecked casts rely on the observable emitting only DataState of Value.
        Action1<BaseDataStore.DataState<?>> v = new DataStoreResultAction(
                (Action1<Object>) onNext, onError, (Action1<Object>) onCompleted);

        return observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(v, onError);
    }

    /**
     * Runs last in onStop, after both composites are cleared; subclasses override it to release
     * their own state.
     */
    protected void onCleared() {

    }

    /**
     * The task's subscription goes into the pending composite, so onStop unsubscribes it.
     */
    protected void scheduleDelayed(long time, Action0 action) {
        addPendingSubscription(taskScheduler.scheduleDelayed(action, time,
                subscribeScheduler, observeScheduler));
    }

    protected void scheduleAction(Action0 action) {
        addPendingSubscription(taskScheduler.schedule(action,
                subscribeScheduler, observeScheduler));
    }

    /**
     * Reacts only to the connected case; the disconnected branch gets the no-op
     * EmptyCompletionAction.
     */
    protected final void subscribeToConnectivity(Action0 onConnectAction) {
        subscribeToConnectivityWith(onConnectAction, EmptyCompletionAction.INSTANCE);
    }

    /**
     * ConnectivityAction passes each emitted Boolean to onConnectionChanged, which picks
     * connectAction or onDisconnect. Errors go to ThrowableLogAction, not to a dialog. The
     * subscription is tracked, so onStop ends it.
     */
    protected final void subscribeToConnectivityWith(Action0 connectAction, Action0 onDisconnect) {
        addSubscription(dataStore.checkOnline()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        new ConnectivityAction(this, connectAction, onDisconnect),
                        new ThrowableLogAction(this)
                )
        );
    }

    protected void ifNotNull(Object value, Action0 action) {
        if (value != null) {
            action.call();
        }
    }

    /**
     * The action runs only when a view is attached and still reachable; otherwise the call is
     * dropped with no fallback.
     */
    protected void withView(Action1<? super ViewType> action) {
        ViewType view = getView();

        if (view != null) {
            action.call(view);
        }
    }

    /**
     * onNullAction must be non-null whenever no view is present, because it is called without a
     * check.
     */
    protected void withViewOrElse(Action1<ViewType> action, Action0 onNullAction) {
        ViewType view = getView();
        if (view != null) {
            action.call(view);
        } else {
            onNullAction.call();
        }
    }

    protected ViewType getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Empty both when nothing was attached and when the weak reference has been cleared.
     */
    protected Optional3<ViewType> getOptionalView() {
        return viewRef == null ? Optional3.empty() : Optional3.ofNullable(viewRef.get());
    }

    protected ViewType viewOrDefault(ViewType defaultView) {
        if (viewRef == null) {
            return defaultView;
        }
        ViewType view = viewRef.get();
        return view != null ? view : defaultView;
    }

    protected final void handleError(Throwable error) {
        handleErrorWith(error, NoopAction.INSTANCE);
    }

    /**
     * Logging and reporting happen whether or not a view exists; the dialog appears only when
     * withView finds one.
     */
    protected final void handleErrorWith(Throwable error, Action0 onDismiss) {
        logException(error);
        ErrorInfo errorInfo = errorMapper.handle(error);
        withView(new ShowErrorDialogAction(errorInfo, onDismiss));
    }

    protected final void onResult(Object result) {

    }

    @Override
    public void onStart() {
        // BooleanStateAction sends each online-status value to onNetworkState. A stream error goes
        // through ErrorHandlerAction to handleError, which may show a dialog. Because onStop
        // clears this subscription, it is re-added on every start.
        addSubscription(dataStore.observeOnline()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        new BooleanStateAction(this),
                        new ErrorHandlerAction(this)
                ));
    }

    /**
     * Success is ignored; only error states and stream failures reach onError.
     */
    protected void subscribeWithError(
            Observable<BaseDataStore.CompletionState> observable,
            Action1<Throwable> onError) {
        addSubscriptionFor(observable, Actions.empty(), onError);
    }

    /**
     * Tracking the subscription means onStop unsubscribes it.
     */
    protected void addSubscriptionFor(
            Observable<BaseDataStore.CompletionState> observable,
            Action0 action,
            Action1<Throwable> onError) {
        addSubscription(subscribeDataStore(observable, action, onError));
    }

    protected <Value> void subscribeWithValue(
            Observable<BaseDataStore.DataState<Value>> observable,
            Action1<Value> onNext,
            Action1<Throwable> onError) {
        subscribeWithValueAndCompleted(observable, onNext, onError, Actions.empty());
    }

    protected <Value> void subscribeWithValueAndCompleted(
            Observable<BaseDataStore.DataState<Value>> observable,
            Action1<Value> onNext,
            Action1<Throwable> onError,
            Action1<Value> onCompleted) {
        addSubscription(subscribeDataStoreWithCompleted(observable, onNext, onError, onCompleted));
    }

    /**
     * CompositeSubscription.remove also unsubscribes the removed subscription.
     */
    protected void removeSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    /**
     * state must be non-null, since it is unboxed when passed to dispatchBoolean.
     */
    public void onConnectionChanged(Action0 connectedAction,
                                    Action0 disconnectedAction,
                                    Boolean state) {
        dispatchBoolean(state, connectedAction, disconnectedAction);
    }

    /**
     * Override to react to each online-status value delivered by the subscription made in onStart.
     */
    protected void onNetworkState(boolean isConnected) {

    }

    public final void onPaused() {

    }

    /**
     * Subscriptions are cleared before onCleared runs, so no callback from this class fires during
     * or after that hook.
     */
    @Override
    public void onStop() {
        clearPendingSubscriptions();
        subscriptions.clear();
        onCleared();
    }

    /**
     * Both strings are resolved from stringResources first and then shown only if a view is
     * attached.
     */
    protected void showNetworkError(Action0 onDismiss) {
        final String title;
        final String message;

        title = stringResources.getStringById(StringResources._error_network);
        message = stringResources.getStringById(StringResources.Check_your_internet_connection);

        withView(new ShowNetworkErrorAction(title, message, onDismiss));
    }

    /**
     * Resolves its own title and message like showNetworkError, but shows them through
     * ShowSystemErrorAction.
     */
    protected void showSystemError(Action0 onDismiss) {
        final String title;
        final String message;

        title = stringResources.getStringById(StringResources.Something_went_wrong);
        message = stringResources.getStringById(StringResources._error_problem_with_system);

        withView(new ShowSystemErrorAction(title, message, onDismiss));
    }

    /**
     * Adds tag to the Crashlytics log before recording the exception, so the tag travels with that
     * report. A Crashlytics failure is swallowed so this call never throws from there.
     */
    protected final void logAndReport(String tag, Throwable exception) {
        try {
            FirebaseCrashlytics.getInstance().log(tag);
        } catch (Exception e) {

        }

        logException(exception);
    }

    /**
     * Always prints the stack trace. It writes to Logcat, tagged with the runtime subclass name,
     * only when the message is non-empty. Then it records the exception to Crashlytics, swallowing
     * any failure there.
     */
    protected final void logException(Throwable exception) {
        exception.printStackTrace();
        if (!TextUtils.isEmpty(exception.getMessage())) {
            Log.e(this.getClass().getSimpleName(), exception.getMessage(), exception);
        }

        try {
            FirebaseCrashlytics.getInstance().recordException(exception);
        } catch (Exception e) {

        }
    }

    protected final void logToCrashlytics(String tag) {
        try {
            FirebaseCrashlytics.getInstance().log(tag);
        } catch (Exception e) {

        }
    }

    /**
     * Replaces any earlier view without notifying it.
     */
    @Override
    public void attachView(ViewType view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Clears only when the given view is the one attached, so a late detach from an old view does
     * not drop a newer one.
     */
    @Override
    public void detachView(ViewType view) {
        if (viewRef != null && viewRef.get() == view) {
            viewRef = null;
        }

    }

    /**
     * Static entry that lets helper actions in this package reach the private logError.
     */
    public static void handleErrorFor(BasePresenter presenter, Throwable throwable) {
        presenter.logError(throwable);
    }
}
