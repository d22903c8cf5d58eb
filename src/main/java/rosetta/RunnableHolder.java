/*
 * Mutable box holding one Runnable reference, which stays null until a caller assigns it.
 */
package rosetta;

public final class RunnableHolder {
    public Runnable runnable;
}
