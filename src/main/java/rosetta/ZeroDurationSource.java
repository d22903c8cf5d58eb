/*
 * ScheduledTask whose getDelay calls the held ValueSupplier2 on every call and always returns -1.
 * queueName and queued are ignored.
 */
package rosetta;

public final class ZeroDurationSource extends ScheduledTask {

    final ValueSupplier2 source;

    public ZeroDurationSource(ValueSupplier2 source, String queueName, boolean queued, String name, boolean daemon) {
        super(name, daemon);
        this.source = source;
    }

    @Override
	public
    long getDelay() {
        source.invoke();
        return -1;
    }
}
