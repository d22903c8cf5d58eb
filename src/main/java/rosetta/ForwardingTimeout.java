/*
 * Wraps an okio Timeout and passes every overridden query and setting to a replaceable delegate,
 * so callers can keep one Timeout object while the one underneath changes. The overridden setters
 * return whatever the delegate returns, not this wrapper, so chained calls continue on the
 * delegate.
 */
package rosetta;

import java.io.IOException;
import okio.Timeout;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    /**
     * Not final because setDelegate may swap it; each overridden method reads it at call time.
     */
    private Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long value) {
        return this.delegate.deadlineNanoTime(value);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long duration, TimeUnit unit) {
        Preconditions5.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(duration, unit);
    }

    public final Timeout getDelegate() {
        return this.delegate;
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    /**
     * Replaces the delegate for all later calls and returns this wrapper for chaining; deadlines
     * or timeouts set on the old delegate are not carried over.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }
}
