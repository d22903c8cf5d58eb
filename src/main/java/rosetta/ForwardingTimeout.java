package rosetta;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    private Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout a() {
        return this.delegate.a();
    }

    @Override
    public Timeout b() {
        return this.delegate.b();
    }

    @Override
    public long c() {
        return this.delegate.c();
    }

    @Override
    public Timeout d(long value) {
        return this.delegate.d(value);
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
    public Timeout g(long duration, TimeUnit unit) {
        Preconditions5.checkNotNullParameter(unit, "unit");
        return this.delegate.g(duration, unit);
    }

    public final Timeout getDelegate() {
        return this.delegate;
    }

    @Override
    public long h() {
        return this.delegate.h();
    }

    public final ForwardingTimeout setDelegate(Timeout delegate) {
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }
}
