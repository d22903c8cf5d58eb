package rosetta;

public final class AutoRefreshQueue extends ObservableStateQueue<QueueItem> {
    /**
     * Every instance passes false to the base queue constructor.
     */
    public AutoRefreshQueue() {
        super(false);
    }
}
