/*
 * Abstract decorator that passes close, flush, timeout and write straight to a wrapped Sink, so
 * subclasses override only the calls they change. The delegate is null-checked once at
 * construction and cannot change afterwards.
 */
package rosetta;

import okio.Buffer;
import okio.Timeout;

import java.io.IOException;

public abstract class ForwardingSink implements Sink
{
    private final Sink delegate;

    /**
     * Constructor for the ForwardingSink class.
     *
     * @param delegate Sink to which I/O operations are forwarded.
     */
    public ForwardingSink(Sink delegate)
    {
        Preconditions5.requireNonNull(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException
    {
        delegate.close();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void flush() throws IOException
    {
        delegate.flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timeout timeout()
    {
        return delegate.timeout();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return this.getClass().getSimpleName() + "(" + delegate + ")";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Only source is null-checked here, and byteCount is passed on unchecked.
        Preconditions5.requireNonNull(source, "source");
        delegate.write(source, byteCount);
    }
}
