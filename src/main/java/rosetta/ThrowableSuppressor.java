/*
 * Declares one abstract operation that takes two throwables: the main one and the one to suppress.
 */
package rosetta;

abstract class ThrowableSuppressor {
    public abstract void suppress(Throwable t, Throwable suppressed);
}
