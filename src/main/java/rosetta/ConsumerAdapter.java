package rosetta;

public final class ConsumerAdapter implements Action12 {
    public final HandlerScheduler scheduler;

    public ConsumerAdapter(HandlerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object obj) {
        // Accepts only HandlerScheduler.DelayedAction; any other object throws ClassCastException.
        HandlerScheduler.runAction(this.scheduler, (HandlerScheduler.DelayedAction) obj);
    }
}
