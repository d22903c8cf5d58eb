/*
 * Adapts an ActionScheduler into an RxJava Scheduler. Each worker keeps a CompositeSubscription of
 * its pending actions. Scheduling wraps the action in a ScheduledAction, registers it with the
 * worker, hands it to the executor with its delay and attaches a hook that removes it from the
 * executor on unsubscribe. Unsubscribing a worker unsubscribes every action still in its set.
 */
package rosetta;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.schedulers.ScheduledAction;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class RxScheduler extends Scheduler {
    private final ActionScheduler executor;
    public RxScheduler(ActionScheduler executor) {
        this.executor = executor;
    }
    @Override
    public Scheduler.Worker createWorker() {
        // Every worker shares the one executor but keeps its own subscription set.
        return new RxScheduler.ExecutorWorker(this.executor);
    }
    static class ExecutorWorker extends Scheduler.Worker {
        private final CompositeSubscription subscriptions = new CompositeSubscription();
        private final ActionScheduler executor;
        private ExecutorWorker(ActionScheduler executor) {
            this.executor = executor;
        }
        @Override
        public void unsubscribe() {
            this.subscriptions.unsubscribe();
        }
        @Override
        public boolean isUnsubscribed() {
            return this.subscriptions.isUnsubscribed();
        }
        @Override
        public Subscription schedule(Action0 action) {
            // Immediate scheduling is a delay of zero milliseconds.
            return this.schedule(action, 0L, TimeUnit.MILLISECONDS);
        }
        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            Subscription result;
            // A worker that is already unsubscribed runs nothing new and returns a subscription
            // that is already unsubscribed.
            if (this.subscriptions.isUnsubscribed()) {
                result = Subscriptions.unsubscribed();
            } else {
                ScheduledAction delegate = new ScheduledAction(action);
                // addParent lets the action take itself out of the composite when it completes or
                // is cancelled, so the set does not keep finished actions.
                delegate.addParent(this.subscriptions);
                this.subscriptions.add(delegate);
                this.executor.schedule(delayTime, unit, delegate);
                // Cancelling the returned subscription calls enqueue, which removes the action
                // from the executor so a delayed action does not fire.
                delegate.add(Subscriptions.create(() -> enqueue(delegate)));
                result = delegate;
            }
            return result;
        }
        public void enqueue(ScheduledAction delegate) {
            this.executor.remove(delegate);
        }
    }
}
