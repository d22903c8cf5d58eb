/*
 * Records suppressed throwables in per-target lists kept in its own SuppressedExceptionCache.
 */
package rosetta;

final class ThrowableSuppressor2 extends ThrowableSuppressor {
    private final SuppressedExceptionCache cache = new SuppressedExceptionCache();

    @Override
    public final void suppress(Throwable target, Throwable suppressed) {
        // The self check comes first, so when target and suppressed are both null the result is an
        // IllegalArgumentException, not the null message.
        if (suppressed == target) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        } else {
            this.cache.getSuppressed(target, true).add(suppressed);
        }
    }
}
