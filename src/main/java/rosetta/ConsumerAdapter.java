/*
 * Lets a HandlerScheduler act as a ValueConsumer3: each accepted value is cast to DelayedAction,
 * and a value of any other type fails with ClassCastException.
 */
package rosetta;

public final class ConsumerAdapter implements ValueConsumer3 {
    public final HandlerScheduler scheduler;

    public ConsumerAdapter(HandlerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object obj) {
        HandlerScheduler.runPending(this.scheduler, (HandlerScheduler.DelayedAction) obj);
    }
}
