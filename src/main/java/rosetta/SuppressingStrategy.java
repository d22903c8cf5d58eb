/*
 * ThrowableSuppressor that attaches the suppressed throwable by calling Throwable.addSuppressed
 * directly, with no reflection.
 */
package rosetta;

final class SuppressingStrategy extends ThrowableSuppressor {
    @Override
    public final void suppress(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }
}
