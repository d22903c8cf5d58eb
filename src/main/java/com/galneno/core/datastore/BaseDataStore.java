/*
 * A ViewModel base that runs Rx sources (Observable, Single, Completable) on the io scheduler,
 * delivers their results on the main scheduler, and turns values, errors and completions into
 * DataState or CompletionState objects pushed onto a subject the caller supplies. Every running
 * subscription is recorded twice: under its string key in activeSubscriptions, which makes a
 * subscribe* call with a busy key do nothing, and in compositeSubscription, which onCleared
 * empties. The subscribe* methods wrap callbacks in small action classes that call back into the
 * public on* handlers here, and each error handler logs the error and frees the key before it
 * emits. The resubscribe* variants cancel the key first, so a fresh source starts.
 */
package com.galneno.core.datastore;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import rosetta.OnlineStatusProvider;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseDataStore extends ViewModel {

    /**
     * Passed to subscribeOn in every subscribe* method, so the source's subscription work runs on
     * this scheduler.
     */
    protected final Scheduler ioScheduler;

    /**
     * Passed to observeOn, so the action classes, the on* handlers and the subject emissions they
     * make all run on this scheduler.
     */
    protected final Scheduler mainScheduler;

    protected final OnlineStatusProvider dataSource;

    /**
     * Maps a caller-chosen key to its live subscription. Successful completion never removes an
     * entry, so a Single or Completable that finished normally still blocks its key until a
     * resubscribe* call cancels it.
     */
    private final Map<String, Subscription> activeSubscriptions = new HashMap<>();

    /**
     * Holds the same subscriptions as the map, so onCleared can unsubscribe all of them in one
     * call.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public BaseDataStore(
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider
    ) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.dataSource = onlineStatusProvider;
    }

    /**
     * Works without the key: Collection.remove on the map's values drops one entry whose value
     * equals the subscription, and CompositeSubscription.remove also unsubscribes it if the
     * composite held it.
     */
    protected void removeSubscription(final Subscription subscription) {
        activeSubscriptions.values().remove(subscription);
        compositeSubscription.remove(subscription);
    }

    /**
     * Shared first step of every error handler: the error is logged and recorded, then the key is
     * freed so a later subscribe* call with it starts the source again.
     */
    private void handleErrorAndRemove(final Throwable throwable, final String stateKey) {
        logError(throwable);
        activeSubscriptions.remove(stateKey);
    }

    // A key stays registered until it is cancelled or its source fails, so a new request under it is skipped.
    private boolean hasSubscription(final String stateKey) {
        return activeSubscriptions.containsKey(stateKey);
    }

    /**
     * Each emitted value runs action and is then published as a VALUE state; an error publishes an
     * ERROR state and frees the key. No completion callback is given, so the key stays registered
     * after the observable finishes, and PublishSubject subscribers only see states emitted after
     * they subscribed.
     */
    protected <Value> void subscribeObservablePublish(
            final Observable<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = from.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new ForwardValuePublishAction(action, subject),
                            new ErrorPublishStateAction(this, stateKey, subject)
                    );
            addSubscription(stateKey, subscription);
        }
    }

    /**
     * Removing first keeps one subscription from sitting under two keys: an earlier entry holding
     * the same subscription goes before the new key is added.
     */
    protected void addSubscription(final String stateKey, final Subscription subscription) {
        removeSubscription(subscription);
        activeSubscriptions.put(stateKey, subscription);
        compositeSubscription.add(subscription);
    }

    /**
     * Same as the four-argument form with an action that does nothing.
     */
    protected <Value> void subscribeObservablePublish(
            final Observable<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        subscribeObservablePublish(from, subject, Actions.empty(), stateKey);
    }

    /**
     * On success the value runs action and is published as a VALUE state; onComplete is handed
     * only to the error handler. It runs there while the key is still registered, so a subscribe*
     * call made from onComplete under the same key is skipped.
     */
    protected <Value> void subscribeSinglePublish(
            final Single<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final Action0 onComplete,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = from.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new ValuePublishAction(action, subject),
                            new CompletionErrorPublishAction(
                                    this,
                                    onComplete,
                                    stateKey,
                                    subject
                            )
                    );

            addSubscription(stateKey, subscription);
        }
    }

    /**
     * ForwardValueAction handles success the same way ValuePublishAction does (action, then a
     * VALUE state); errors publish an ERROR state and free the key.
     */
    protected <Value> void subscribeSinglePublish(
            final Single<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = from.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new ForwardValueAction(action, subject),
                            new ErrorPublishAction(this, stateKey, subject)
                    );

            addSubscription(stateKey, subscription);
        }
    }

    /**
     * Delegates with no value action and no error callback.
     */
    protected <Value> void subscribeObservable(
            final Observable<Value> observable,
            final BehaviorSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        subscribeObservable(observable, subject, Actions.empty(), stateKey);
    }

    /**
     * Delegates with a no-op error callback.
     */
    protected <Value> void subscribeObservable(
            final Observable<Value> observable,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        subscribeObservable(observable, subject, action, Actions.empty(), stateKey);
    }

    /**
     * Values run action and replace the subject's current state with VALUE; completion re-emits
     * the last value as COMPLETED; an error frees the key, runs onFinished, then emits ERROR.
     * onFinished is not called on normal completion. As a BehaviorSubject, the subject hands its
     * latest state to each new subscriber.
     */
    protected <Value> void subscribeObservable(
            final Observable<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final Action0 onFinished,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = from.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new ValueBehaviorAction(action, subject),
                            new ErrorActionBehaviorStateAction(
                                    this,
                                    stateKey,
                                    onFinished,
                                    subject
                            ),
                            new CompletedBehaviorAction(subject)
                    );

            addSubscription(stateKey, subscription);

        }
    }

    /**
     * Delegates with no value action.
     */
    protected <Value> void subscribeSingle(
            final Single<Value> single,
            final BehaviorSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        subscribeSingle(single, subject, Actions.empty(), stateKey);
    }

    /**
     * Goes through the validated path with AlwaysTrueFunc, so every value passes and the exception
     * built here is never logged.
     */
    protected <Value> void subscribeSingle(
            final Single<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        subscribeSingleValidated(
                from,
                subject,
                action,
                AlwaysTrueFunc.INSTANCE,
                new StateInvalidException("NewStateData is invalid"),
                stateKey
        );
    }

    /**
     * On success the validator decides: a passing value runs action and becomes a VALUE state,
     * while a failing one logs exception and frees the key but emits nothing, so observers keep
     * the previous state. An error from the Single frees the key and emits an ERROR state.
     */
    protected <Value> void subscribeSingleValidated(
            final Single<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final Func1<Value, Boolean> validator,
            final StateInvalidException exception,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = from.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new ValidatedValueAction(
                                    this,
                                    validator,
                                    exception,
                                    stateKey,
                                    action,
                                    subject
                            ),
                            new ErrorStateAction(this, stateKey, subject)
                    );
            addSubscription(stateKey, subscription);
        }
    }

    /**
     * Cancelling first means the new observable starts even when the key is busy; values go to
     * NoOpAction.
     */
    protected <Value> void resubscribeObservablePublish(
            final Observable<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeObservablePublish(from, subject, NoOpAction.INSTANCE, stateKey);
    }

    /**
     * Cancel-then-subscribe makes the new source replace the old one instead of being skipped
     * under the busy key.
     */
    protected <Value> void resubscribeObservablePublish(
            final Observable<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeObservablePublish(from, subject, action, stateKey);
    }

    /**
     * Same cancel-then-subscribe pattern for the BehaviorSubject form with an onComplete callback.
     */
    protected <Value> void resubscribeObservable(
            final Observable<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final Action0 onComplete,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeObservable(from, subject, action, onComplete, stateKey);
    }

    /**
     * Delegates with no completion or error callbacks.
     */
    protected void subscribeCompletablePublish(
            final Completable from,
            final PublishSubject<CompletionState> subject,
            final String stateKey
    ) {
        subscribeCompletablePublish(from, subject, Actions.empty(), Actions.empty(), stateKey);
    }

    /**
     * Completion runs onComplete and publishes the shared success CompletionState.INSTANCE; an
     * error frees the key, runs onError, then publishes a CompletionState carrying the error.
     * Normal completion leaves the key registered.
     */
    protected void subscribeCompletablePublish(
            final Completable completable,
            final PublishSubject<CompletionState> subject,
            final Action0 onComplete,
            final Action0 onError,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = completable.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new CompletionPublishAction(onComplete, subject),
                            new ErrorActionPublishAction(this, stateKey, onError, subject)
                    );
            addSubscription(stateKey, subscription);

        }
    }

    /**
     * The BehaviorSubject created here is held by nothing else, so the outcome shows only through
     * logging and the key registration.
     */
    protected void subscribeCompletable(
            final Completable completable,
            final String stateKey
    ) {
        subscribeCompletable(completable, BehaviorSubject.create(), stateKey);
    }

    /**
     * Delegates with no completion or error callbacks.
     */
    protected void subscribeCompletable(
            final Completable completable,
            final BehaviorSubject<CompletionState> subject,
            final String stateKey
    ) {
        subscribeCompletable(completable, subject, Actions.empty(), Actions.empty(), stateKey);
    }

    /**
     * Unsubscribes first, then drops the key; the subscription the map returns is the one taken
     * out of the composite. An unknown key is ignored.
     */
    protected void cancelSubscription(final String stateKey) {
        if (activeSubscriptions.containsKey(stateKey)) {
            activeSubscriptions.get(stateKey).unsubscribe();
            compositeSubscription.remove(activeSubscriptions.remove(stateKey));
        }
    }

    /**
     * Same flow as subscribeCompletablePublish but onto a BehaviorSubject, so the last
     * CompletionState is replayed to new subscribers.
     */
    protected void subscribeCompletable(
            final Completable completable,
            final BehaviorSubject<CompletionState> subject,
            final Action0 onComplete,
            final Action0 onError,
            final String stateKey
    ) {
        if (!hasSubscription(stateKey)) {
            final Subscription subscription = completable.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            new CompletionBehaviorAction(onComplete, subject),
                            new ErrorActionBehaviorAction(this, stateKey, onError, subject)
                    );
            addSubscription(stateKey, subscription);
        }
    }

    /**
     * Cancels the key, then subscribes with no completion or error callbacks.
     */
    protected void resubscribeCompletable(
            final Completable completable,
            final BehaviorSubject<CompletionState> subject,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeCompletable(completable, subject, stateKey);
    }

    /**
     * Cancels the key, then runs the completable against a private subject.
     */
    protected void resubscribeCompletable(
            final Completable completable,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeCompletable(completable, stateKey);
    }

    /**
     * Despite the shared name, this overload targets a PublishSubject and goes through
     * subscribeCompletablePublish.
     */
    protected void resubscribeCompletable(
            final Completable completable,
            final PublishSubject<CompletionState> subject,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeCompletablePublish(completable, subject, stateKey);
    }

    /**
     * Passes an inline no-op lambda as the value action.
     */
    protected <Value> void resubscribeSinglePublish(
            final Single<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeSinglePublish(from,  subject, (inValue) -> {}, stateKey);
    }

    /**
     * Cancelling first lets the Single run again even when an earlier one finished successfully
     * and left its key registered.
     */
    protected <Value> void resubscribeSingle(
            final Single<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeSingle(from, subject, action, stateKey);
    }

    /**
     * Cancel-then-subscribe for the four-argument publish form.
     */
    protected <Value> void resubscribeSinglePublish(
            final Single<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeSinglePublish(from, subject, action, stateKey);
    }

    /**
     * Cancel-then-subscribe for the form whose onComplete runs only on failure.
     */
    protected <Value> void resubscribeSinglePublish(
            final Single<Value> from,
            final PublishSubject<DataState<Value>> subject,
            final Action1<Value> action,
            final Action0 onComplete,
            final String stateKey
    ) {
        cancelSubscription(stateKey);
        subscribeSinglePublish(from, subject, action, onComplete, stateKey);
    }

    /**
     * Uses NoOpSingleAction as the value action.
     */
    protected <Value> void resubscribeSingle(
            final Single<Value> from,
            final BehaviorSubject<DataState<Value>> subject,
            final String stateKey
    ) {
        resubscribeSingle(from, subject, NoOpSingleAction.INSTANCE, stateKey);
    }

    /**
     * TrueSupplier makes the extra check pass every time, so only the null check decides.
     */
    protected <StartingValueType> void runIfPresent(
            final StartingValueType cachedValue,
            final Action0 action
    ) {
        runIfPresent(cachedValue, TrueSupplier.INSTANCE, action);
    }

    /**
     * Both conditions must hold; a null cachedValue skips the action without calling
     * devSettingsChecker, because && short-circuits.
     */
    protected <StartingValueType> void runIfPresent(
            final StartingValueType cachedValue,
            final Func0<Boolean> devSettingsChecker,
            final Action0 action
    ) {
        if (cachedValue != null && devSettingsChecker.call()) {
            action.call();
        }
    }

    /**
     * The Logcat tag is the runtime subclass's simple name; an error whose message is null or
     * empty is not logged locally but is still recorded by Crashlytics.
     */
    protected void logError(final Throwable exception) {
        if (!TextUtils.isEmpty(exception.getMessage())) {
            Log.e(getClass().getSimpleName(), exception.getMessage(), exception);
        }

        FirebaseCrashlytics.getInstance()
                .recordException(exception);
    }

    /**
     * CompositeSubscription.clear unsubscribes every tracked subscription and leaves the composite
     * able to take new ones.
     */
    @Override
    protected void onCleared() {
        activeSubscriptions.clear();
        compositeSubscription.clear();
    }

    /**
     * Unchecked, so it can be thrown inside Rx callbacks without a throws clause.
     */
    public static final class CachedValueEmptyException extends RuntimeException {

        public CachedValueEmptyException(final String message) {
            super(message);
        }
    }

    /**
     * Unchecked, so it can be thrown inside Rx callbacks without a throws clause.
     */
    public static final class NotConnectedToInternetException extends RuntimeException {

        public NotConnectedToInternetException(final String message) {
            super(message);
        }
    }

    /**
     * Thrown by DataState.get on an ERROR state, and passed to subscribeSingleValidated as the
     * error logged when a value fails validation.
     */
    public static final class StateInvalidException extends IllegalStateException {

        public StateInvalidException(final String message) {
            super(message);
        }

        public StateInvalidException(final String message, final Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Outcome of a Completable: error is null on success; completion handlers emit the shared
     * INSTANCE, error handlers a new instance holding the throwable.
     */
    public static final class CompletionState {

        public final Throwable error;

        public static CompletionState INSTANCE = new CompletionState(null);

        public CompletionState(final Throwable error) {
            this.error = error;
        }
    }

    /**
     * Wraps one emission: VALUE and COMPLETED carry a value, which may be null, while ERROR
     * carries only the throwable.
     */
    public static final class DataState<Value> {

        public final Value value;

        public final Throwable error;

        public final StateType state;

        public enum StateType {
            VALUE,
            ERROR,
            COMPLETED
        }

        public DataState(final Value value) {
            this.value = value;
            this.error = null;
            this.state = StateType.VALUE;
        }

        /**
         * CompletedBehaviorAction uses this to retag the last value as COMPLETED.
         */
        public DataState(final Value value, final StateType state) {
            this.value = value;
            this.error = null;
            this.state = state;
        }

        public DataState(final Throwable error) {
            this.value = null;
            this.error = error;
            this.state = StateType.ERROR;
        }

        /**
         * Returns value for VALUE or COMPLETED; for ERROR it throws with the stored error as
         * cause, e.g. new DataState<>(ioError).get() throws a StateInvalidException whose
         * getCause() is ioError.
         */
        public Value get() {
            if (isValid()) {
                return value;
            } else {
                throw new StateInvalidException("Trying to get value while state is invalid",
                        error);
            }
        }

        public boolean isValid() {
            return state == StateType.VALUE || state == StateType.COMPLETED;
        }
    }

    /**
     * Called by ValidatedValueAction on each success. The validator's result is cast to Boolean
     * and unboxed; the action runs before the state is pushed, so its side effects land before
     * observers react.
     */
    public void onValidatedValue(
            final Func1 validator,
            final StateInvalidException exception,
            final String stateKey,
            final Action1 action,
            final BehaviorSubject dataState,
            final Object inValue
    ) {
        Boolean valid = (Boolean) validator.call(inValue);
        if (valid) {
            action.call(inValue);
            dataState.onNext((new DataState<>(inValue)));
        } else {
            handleErrorAndRemove(exception, stateKey);
        }
    }

    /**
     * Called by ErrorStateAction: frees the key, then emits ERROR on the BehaviorSubject,
     * replacing its current state.
     */
    public void onErrorState(
            final String stateKey,
            final BehaviorSubject<DataState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);
        dataState.onNext(new DataState(error));
    }

    /**
     * Called by ErrorPublishAction; the same steps as onErrorStatePublish.
     */
    public void onErrorPublish(
            final String stateKey,
            final PublishSubject<DataState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);

        dataState.onNext(new DataState(error));
    }

    /**
     * Called by CompletionErrorPublishAction; onCompletion runs before the error is logged or the
     * key freed.
     */
    public void onCompletionError(
            final Action0 onCompletion,
            final String stateKey,
            final PublishSubject<DataState> dataState,
            final Throwable error
    ) {
        onCompletion.call();
        handleErrorAndRemove(error, stateKey);
        dataState.onNext(new DataState(error));
    }

    /**
     * Called by ErrorActionBehaviorAction for Completables; the key is freed before onFinished
     * runs, so onFinished can resubscribe under the same key.
     */
    public void onErrorAction(
            final String stateKey,
            final Action0 onFinished,
            final BehaviorSubject<CompletionState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);
        onFinished.call();
        dataState.onNext(new CompletionState(error));
    }

    /**
     * Publish counterpart of onErrorAction, called by ErrorActionPublishAction.
     */
    public void onErrorActionPublish(
            final String stateKey,
            final Action0 onFinished,
            final PublishSubject<CompletionState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);
        onFinished.call();
        dataState.onNext(new CompletionState(error));
    }

    /**
     * Called by ErrorActionBehaviorStateAction for observables; it emits an ERROR DataState rather
     * than a CompletionState.
     */
    public void onErrorActionState(
            final String stateKey,
            final Action0 onComplete,
            final BehaviorSubject<DataState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);
        onComplete.call();
        dataState.onNext(new DataState(error));
    }

    /**
     * Called by ErrorPublishStateAction from subscribeObservablePublish.
     */
    public void onErrorStatePublish(
            final String stateKey,
            final PublishSubject<DataState> dataState,
            final Throwable error
    ) {
        handleErrorAndRemove(error, stateKey);
        dataState.onNext(new DataState(error));
    }
}
